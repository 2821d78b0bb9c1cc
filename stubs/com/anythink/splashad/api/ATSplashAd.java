// Stand-in for the TopOn (AnyThink) SDK, which can't be had here: the members the app calls.
// The "ad" is standin.AdStandIn's plain view; it reports the ecpm the ad.ecpm setting gives.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.AdStandIn;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private final AdStandIn.Fill fill = new AdStandIn.Fill();
    private View shown;
    private ATAdInfo info;

    /**
     * fetchTimeout and defaultConfig are ignored, so onAdLoadTimeout never fires; the real SDK
     * fires it once fetchTimeout passes.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout, String defaultConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Empty here; the real SDK applies these extras to its request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void loadAd() {
        fill.load(() -> listener.onAdLoaded(false),
                () -> listener.onNoAdError(new AdError("no fill: " + placementId)));
    }

    public boolean isAdReady() {
        return fill.ready;
    }

    public void show(Activity activity, ViewGroup container) {
        fill.ready = false;
        info = new ATAdInfo(15, placementId, Double.parseDouble(AdStandIn.ecpm()));
        shown = AdStandIn.view(activity, "TopOn 开屏广告", () -> dismiss(1));
        container.addView(shown);
        listener.onAdShow(info);
        AdStandIn.MAIN.postDelayed(() -> dismiss(2), AdStandIn.showMillis());
    }

    private void dismiss(int type) {
        if (shown == null) {
            return;
        }
        if (shown.getParent() != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
        listener.onAdDismiss(info, new ATSplashAdExtraInfo(type));
    }

    public void onDestory() {
        shown = null;
    }
}
