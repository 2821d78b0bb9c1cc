/*
 * Red rain state: sy_num has a setter so a caller can change it locally, while cdtime is only read
 * from the reply.
 */
package com.xq.qyad.bean.home;

public class CRedrainBean {
    private int sy_num;
    private int cdtime;

    public int getSy_num() {
        return sy_num;
    }

    public void setSy_num(int sy_num) {
        this.sy_num = sy_num;
    }

    public int getCdtime() {
        return cdtime;
    }
}
