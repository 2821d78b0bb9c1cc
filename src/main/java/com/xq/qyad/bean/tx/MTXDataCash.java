/*
 * One cash option: its cash_type, an amount as a long with amount_rmb as text, and a txq_task
 * whose only field, num, is an int. Every value is read-only.
 */
package com.xq.qyad.bean.tx;

public class MTXDataCash {
    private int cash_type;
    private TxqTask txq_task;
    private long amount;
    private String amount_rmb;

    public int getCash_type() {
        return cash_type;
    }

    public TxqTask getTxq_task() {
        return txq_task;
    }

    public long getAmount() {
        return amount;
    }

    public String getAmount_rmb() {
        return amount_rmb;
    }

    public static class TxqTask {
        private int num;

        public int getNum() {
            return num;
        }
    }
}
