/*
 * Request body that wraps a single params string, set only by the constructor.
 */
package com.xq.qyad.bean;

public class CWxLogin {
    private String params;

    public CWxLogin(String params) {
        this.params = params;
    }
}
