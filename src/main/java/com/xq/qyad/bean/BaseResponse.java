/*
 * Two public fields with no accessors, so callers read status and msg directly.
 */
package com.xq.qyad.bean;

/**
 * Plain reply of HttpClient.post: status 1 is success, msg says why not.
 */
public class BaseResponse {
    public int status;
    public String msg;
}
