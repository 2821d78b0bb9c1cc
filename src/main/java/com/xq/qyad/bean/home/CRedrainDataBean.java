/*
 * Wrapper whose only field, red_rain, holds the CRedrainBean.
 */
package com.xq.qyad.bean.home;

public class CRedrainDataBean {
    private CRedrainBean red_rain;

    public CRedrainBean getRed_rain() {
        return red_rain;
    }
}
