/*
 * Request body naming a cash_type and an amount as a long.
 */
package com.xq.qyad.bean.tx;

public class CTxApply {
    private int cash_type;
    private long amount;

    public CTxApply(int cash_type, long amount) {
        this.cash_type = cash_type;
        this.amount = amount;
    }
}
