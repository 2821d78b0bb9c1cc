/*
 * Request body pairing an int type with a tag string, both fixed at construction.
 */
package com.xq.qyad.bean.dt;

public class CTaskBall {
    private int type;
    private String tag;

    public CTaskBall(int type, String tag) {
        this.type = type;
        this.tag = tag;
    }
}
