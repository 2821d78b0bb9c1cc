/*
 * Request body carrying a long logid and an int type.
 */
package com.xq.qyad.bean.dt;

public class CTaskRewardLogid {
    private long logid;
    private int type;

    public CTaskRewardLogid(long logid, int type) {
        this.logid = logid;
        this.type = type;
    }
}
