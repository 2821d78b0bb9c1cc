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
    private final AdStandIn.Fill fill = new AdStandIn.Fill();

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        fill.load(() -> listener.onInterstitialAdLoaded(),
                () -> listener.onInterstitialAdLoadFail(new AdError("no fill: " + placementId)));
    }

    public boolean isAdReady() {
        return fill.ready;
    }

    /**
     * Shows even when no ad is loaded, unlike the real SDK, which shows only a loaded ad.
     */
    public void show(Activity activity) {
        fill.ready = false;
        ATAdInfo info = new ATAdInfo(15, placementId, Double.parseDouble(AdStandIn.ecpm()));
        listener.onInterstitialAdShow(info);
        AdStandIn.showOver(activity, "插屏广告", completed -> listener.onInterstitialAdClose(info));
    }
}
