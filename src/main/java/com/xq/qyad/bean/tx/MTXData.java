/*
 * Reply that lists MTXDataCash options under cash, with txflag and today_txflag as int flags
 * compared by callers.
 */
package com.xq.qyad.bean.tx;

import java.util.List;

public class MTXData {
    private List<MTXDataCash> cash;
    private int txflag;
    private int today_txflag;

    public List<MTXDataCash> getCash() {
        return cash;
    }

    public int getTxflag() {
        return txflag;
    }

    public int getToday_txflag() {
        return today_txflag;
    }
}
