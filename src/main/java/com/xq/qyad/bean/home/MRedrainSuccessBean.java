/*
 * Read-only red rain result: sy_num as an int, with award and txq_num as longs.
 */
package com.xq.qyad.bean.home;

public class MRedrainSuccessBean {
    private int sy_num;
    private long award;
    private long txq_num;

    public int getSy_num() {
        return sy_num;
    }

    public long getAward() {
        return award;
    }

    public long getTxq_num() {
        return txq_num;
    }
}
