// Stand-in for the TopOn (AnyThink) SDK, which can't be had here: the members the app calls.
// The interstitial is standin.AdStandIn's plain view over the activity.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.AdStandIn;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.MAIN.postDelayed(() -> {
            if (AdStandIn.noFill()) {
                listener.onInterstitialAdLoadFail(new AdError("no fill: " + placementId));
            } else {
                ready = true;
                listener.onInterstitialAdLoaded();
            }
        }, 300);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(15, placementId, Double.parseDouble(AdStandIn.ecpm()));
        listener.onInterstitialAdShow(info);
        AdStandIn.showOver(activity, "插屏广告", completed -> listener.onInterstitialAdClose(info));
    }
}
