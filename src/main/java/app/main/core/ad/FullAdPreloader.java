/*
 * Keeps one interstitial and, during a show, the caller's listener and activity. show plays a
 * ready ad at once through the loaded handler, or waits for a running or newly started load whose
 * loaded event shows it. Show and close events go to the caller's listener, and a close starts
 * loading the next ad.
 */
package app.main.core.ad;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * Keeps one interstitial loaded ahead; show() shows it, or loads one and shows it when ready.
 */
public class FullAdPreloader implements ATInterstitialListener {
    private static final FullAdPreloader INSTANCE = new FullAdPreloader();
    private Context context;
    private ATInterstitial ad;
    private ATInterstitialListener showing;
    private Activity waiting;

    public static FullAdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload(boolean force, Activity activity) {
        // load() builds every later ad with this stored application context, so preload, or a show
        // that calls it, must run before any close-triggered reload.
        context = activity.getApplicationContext();
        if (ad == null || force) {
            load();
        }
    }

    private void load() {
        ad = new ATInterstitial(context, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID");
        ad.setAdListener(this);
        ad.load();
    }

    public void show(Activity activity, ATInterstitialListener listener) {
        showing = listener;
        waiting = activity;
        // An ad that exists but is not ready is left loading; preload(false) starts nothing new,
        // and that ad's loaded event shows it.
        if (ad != null && ad.isAdReady()) {
            onInterstitialAdLoaded();
        } else {
            preload(false, activity);
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Without a waiting show, the loaded ad stays in the field for the next show.
        if (waiting != null) {
            Activity activity = waiting;
            waiting = null;
            ATInterstitial loaded = ad;
            ad = null;
            loaded.show(activity);
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError error) {
        ad = null;
        // A failure while only preloading is silent; a waiting show hears it through its listener,
        // and no new load is started.
        if (waiting != null) {
            waiting = null;
            showing.onInterstitialAdLoadFail(error);
        }
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        showing.onInterstitialAdShow(info);
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        showing.onInterstitialAdClose(info);
        if (ad == null) {
            load();
        }
    }
}
