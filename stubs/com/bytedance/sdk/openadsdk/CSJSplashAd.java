// Stand-in for the CSJ (Pangle) / GroMore ad SDK, which can't be had here: the members the app calls.
// The splash is standin.AdStandIn's plain view; it reports the ad.ecpm setting, in cents as
// mediation does.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import standin.AdStandIn;

public class CSJSplashAd {
    private final Context context;
    private final String slotId;
    private SplashAdListener listener;
    private View view;
    private boolean shown;
    private boolean closed;

    CSJSplashAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public MediationSplashManager getMediationManager() {
        String cents = String.valueOf(Math.round(Double.parseDouble(AdStandIn.ecpm()) * 100));
        return new MediationSplashManager(new MediationAdEcpmInfo("pangle", slotId, cents));
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The ad's one view: it shows itself when first attached, and closes on skip (1) or when its
     * time is up (2).
     */
    public View getSplashView() {
        if (view == null) {
            view = AdStandIn.view(context, "穿山甲开屏广告", () -> close(1));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        listener.onSplashAdShow(CSJSplashAd.this);
                        AdStandIn.MAIN.postDelayed(() -> close(2), AdStandIn.showMillis());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    private void close(int type) {
        if (closed) {
            return;
        }
        closed = true;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        listener.onSplashAdClose(this, type);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
