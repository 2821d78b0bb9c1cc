/*
 * Account summary reply. todaycoin, credits and welfare arrive as Strings. txq_num and fragment
 * are boxed Long, so they are null when the reply leaves them out, and a caller must check for
 * null before unboxing them.
 */
package com.xq.qyad.bean.home;

public class MMyCenter {
    private String todaycoin;
    private String credits;
    private String welfare;
    private Long txq_num;
    private Long fragment;

    public String getTodaycoin() {
        return todaycoin;
    }

    public String getCredits() {
        return credits;
    }

    public String getWelfare() {
        return welfare;
    }

    public Long getTxq_num() {
        return txq_num;
    }

    public Long getFragment() {
        return fragment;
    }
}
