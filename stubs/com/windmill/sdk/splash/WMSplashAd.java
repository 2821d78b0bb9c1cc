// Stand-in for the ToBid (WindMill) ad SDK, which can't be had here: the members the app calls.
// The splash is standin.AdStandIn's plain view; it reports the ad.ecpm setting.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import standin.AdStandIn;

public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private final AdStandIn.Fill fill = new AdStandIn.Fill();
    private View view;
    private AdInfo info;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        fill.load(() -> listener.onSplashAdSuccessLoad(request.placementId),
                () -> listener.onSplashAdFailToLoad(new WindMillError(600000, "no fill"), request.placementId));
    }

    public boolean isReady() {
        return fill.ready;
    }

    public void showAd(ViewGroup container) {
        fill.ready = false;
        info = new AdInfo(request.placementId, AdStandIn.ecpm());
        view = AdStandIn.view(activity, "ToBid 开屏广告", this::close);
        container.addView(view);
        listener.onSplashAdSuccessPresent(info);
        AdStandIn.MAIN.postDelayed(this::close, AdStandIn.showMillis());
    }

    private void close() {
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        listener.onSplashClosed(info, null);
    }
}
