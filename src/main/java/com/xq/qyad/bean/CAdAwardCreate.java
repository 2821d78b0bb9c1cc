/*
 * Request body of a sign, t and an integer type, all set only by the constructor.
 */
package com.xq.qyad.bean;

public class CAdAwardCreate {
    private String sign;
    private String t;
    private int type;

    public CAdAwardCreate(String sign, String t, int type) {
        this.sign = sign;
        this.t = t;
        this.type = type;
    }
}
