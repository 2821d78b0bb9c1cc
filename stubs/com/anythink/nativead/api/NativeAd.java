// Stand-in for the TopOn (AnyThink) SDK, which can't be had here: the members the app calls.
package com.anythink.nativead.api;

/**
 * A loaded native ad: the text a self-rendered view shows.
 */
public class NativeAd {
    private final String title;

    NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
