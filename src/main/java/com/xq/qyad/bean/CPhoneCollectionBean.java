/*
 * Request body of a sign and a timestamp string, with the same shape as CBBean.
 */
package com.xq.qyad.bean;

public class CPhoneCollectionBean {
    private String sign;
    private String timestamp;

    public CPhoneCollectionBean(String sign, String timestamp) {
        this.sign = sign;
        this.timestamp = timestamp;
    }
}
