// Stand-in for the TopOn (AnyThink) SDK, which can't be had here: the members the app calls.
// The video is standin.AdStandIn's plain view over the activity; watched to its end it rewards.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.AdStandIn;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private final AdStandIn.Fill fill = new AdStandIn.Fill();

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        fill.load(() -> listener.onRewardedVideoAdLoaded(),
                () -> listener.onRewardedVideoAdFailed(new AdError("no fill: " + placementId)));
    }

    public boolean isAdReady() {
        return fill.ready;
    }

    /**
     * Plays even when isAdReady() is false, unlike the real SDK, which shows only a loaded ad.
     */
    public void show(Activity activity) {
        fill.ready = false;
        ATAdInfo info = new ATAdInfo(15, placementId, Double.parseDouble(AdStandIn.ecpm()));
        listener.onRewardedVideoAdPlayStart(info);
        AdStandIn.showOver(activity, "激励视频", completed -> {
            if (completed) {
                listener.onReward(info);
            }
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
