/*
 * Reply of a finished task, holding a single long amount.
 */
package com.xq.qyad.bean.dt;

public class MTaskSuccess {
    private long amount;

    public long getAmount() {
        return amount;
    }
}
