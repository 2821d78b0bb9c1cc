/*
 * Holds at most one loaded native ad, one running request and one waiting callback per instance.
 * preload starts a request only when neither an ad nor a request exists; get hands the ad over and
 * starts the next load, or parks the callback until onNativeAdLoaded delivers through get. A
 * failed load drops the waiting callback without calling it.
 */
package app.main.core.ad;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import app.util.data.RuntimeData;

/**
 * Keeps one native (feed) ad loaded ahead for the pages that show one.
 */
public class FeedAdPreloader implements ATNativeNetworkListener {
    private static final FeedAdPreloader INSTANCE = new FeedAdPreloader("YOUR_TOPON_NATIVE_PLACEMENT_ID");
    private final String placementId;
    private ATNative loader;
    private NativeAd ad;
    private Callback waiting;

    public interface Callback {
        void onAd(NativeAd ad);
    }

    protected FeedAdPreloader(String placementId) {
        this.placementId = placementId;
    }

    public static FeedAdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload(boolean force) {
        if ((ad == null && loader == null) || force) {
            loader = new ATNative(RuntimeData.context, placementId, this);
            loader.makeAdRequest();
        }
    }

    /**
     * Hands over the loaded ad (now, or once it loads) and loads the next.
     */
    public void get(Callback callback) {
        if (ad != null) {
            NativeAd loaded = ad;
            // Cleared before the callback runs, so a get made inside the callback parks instead of
            // receiving the same ad twice.
            ad = null;
            callback.onAd(loaded);
            preload(false);
        } else {
            // Only one callback waits; a second get before the load completes replaces the first.
            waiting = callback;
            preload(false);
        }
    }

    @Override
    public void onNativeAdLoaded() {
        ad = loader.getNativeAd();
        loader = null;
        if (waiting != null) {
            Callback callback = waiting;
            // Cleared first so the get below takes the ad-present path instead of parking the
            // callback again.
            waiting = null;
            get(callback);
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        loader = null;
        waiting = null;
    }
}
