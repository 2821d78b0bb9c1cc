/*
 * Read-only reply of an ad award, holding gold and txq_num as longs.
 */
package com.xq.qyad.bean;

public class MAdAwardCreate {
    private long gold;
    private long txq_num;

    public long getGold() {
        return gold;
    }

    public long getTxq_num() {
        return txq_num;
    }
}
