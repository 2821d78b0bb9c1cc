/*
 * Request body of a sign and a timestamp, both fixed at construction.
 */
package com.xq.qyad.bean;

public class CBBean {
    private String sign;
    private String timestamp;

    public CBBean(String sign, String timestamp) {
        this.sign = sign;
        this.timestamp = timestamp;
    }
}
