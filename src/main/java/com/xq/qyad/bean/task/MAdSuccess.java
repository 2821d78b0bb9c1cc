/*
 * Read-only reply after an ad, holding amount and txq_num as longs.
 */
package com.xq.qyad.bean.task;

public class MAdSuccess {
    private long amount;
    private long txq_num;

    public long getAmount() {
        return amount;
    }

    public long getTxq_num() {
        return txq_num;
    }
}
