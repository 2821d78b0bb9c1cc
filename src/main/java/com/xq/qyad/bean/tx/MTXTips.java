/*
 * Wrapper of a list of MTXTipBean, a type with no members, so each entry holds nothing readable.
 */
package com.xq.qyad.bean.tx;

import java.util.ArrayList;

public class MTXTips {
    private ArrayList<MTXTipBean> list;

    public ArrayList<MTXTipBean> getList() {
        return list;
    }

    public static class MTXTipBean {
    }
}
