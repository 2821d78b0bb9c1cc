// Stand-in for the TopOn (AnyThink) SDK, which can't be had here: the members the app calls.
package com.anythink.core.api;

public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }
}
