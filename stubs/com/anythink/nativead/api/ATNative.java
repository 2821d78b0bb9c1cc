// Stand-in for the TopOn (AnyThink) SDK, which can't be had here: the members the app calls.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import standin.AdStandIn;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        new AdStandIn.Fill().load(() -> {
            ad = new NativeAd("信息流广告");
            listener.onNativeAdLoaded();
        }, () -> listener.onNativeAdLoadFail(new AdError("no fill: " + placementId)));
    }

    /**
     * The loaded ad, once; null when none is loaded.
     */
    public NativeAd getNativeAd() {
        NativeAd loaded = ad;
        ad = null;
        return loaded;
    }
}
