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
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.MAIN.postDelayed(() -> {
            if (AdStandIn.noFill()) {
                listener.onRewardedVideoAdFailed(new AdError("no fill: " + placementId));
            } else {
                ready = true;
                listener.onRewardedVideoAdLoaded();
            }
        }, 300);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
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
