/*
 * Request body naming one app by its appname and packagename, set only at construction.
 */
package com.xq.qyad.bean;

public class CBlackAppInfo {
    private String appname;
    private String packagename;

    public CBlackAppInfo(String appname, String packagename) {
        this.appname = appname;
        this.packagename = packagename;
    }
}
