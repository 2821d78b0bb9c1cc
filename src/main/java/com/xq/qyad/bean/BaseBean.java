package com.xq.qyad.bean;

/**
 * Body of a request that sends only the common fields (user, token, device) that getRequestBody adds.
 */
public class BaseBean<T> {
}
