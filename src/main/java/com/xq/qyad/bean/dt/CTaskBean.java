package com.xq.qyad.bean.dt;

public class CTaskBean {
    private String sign;
    private String timestamp;
    private long id;

    public CTaskBean(String sign, String timestamp, long id) {
        this.sign = sign;
        this.timestamp = timestamp;
        this.id = id;
    }
}
