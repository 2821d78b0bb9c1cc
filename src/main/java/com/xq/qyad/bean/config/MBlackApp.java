/*
 * Reply item holding one package name, read through its only getter.
 */
package com.xq.qyad.bean.config;

public class MBlackApp {
    private String packagename;

    public String getPackagename() {
        return packagename;
    }
}
