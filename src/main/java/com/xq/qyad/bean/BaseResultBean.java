/*
 * A generic reply wrapper filled from the reply body. Callers check doesSuccess before reading
 * data. getMember is only an alias that returns the same value as getData.
 */
package com.xq.qyad.bean;

/**
 * Reply of every ApiService call: status 1 is success, data carries the payload.
 */
public class BaseResultBean<T> {
    private int status;
    private String msg;
    private T data;

    public boolean doesSuccess() {
        return status == 1;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public T getMember() {
        return getData();
    }
}
