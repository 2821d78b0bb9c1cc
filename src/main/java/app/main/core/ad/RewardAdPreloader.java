/*
 * Keeps one reward video, one waiting activity and one caller listener. show plays a ready video
 * at once through the loaded handler, or starts or joins a load that plays it on arrival. Play
 * start, reward, close and failure go to the caller's listener, and a close loads the next video.
 */
package app.main.core.ad;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * Keeps one reward video loaded ahead; show() plays it, or loads one and plays it when ready, and
 * hands the video's events to the caller's listener.
 */
public class RewardAdPreloader implements ATRewardVideoListener {
    private static final RewardAdPreloader INSTANCE = new RewardAdPreloader();
    private Context context;
    private ATRewardVideoAd ad;
    private ATRewardVideoListener showing;
    private Activity waiting;

    public static RewardAdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload(boolean force, Activity activity) {
        // load() builds ads with this stored application context, so a preload or show must come
        // before any close-triggered reload.
        context = activity.getApplicationContext();
        if (ad == null || force) {
            load();
        }
    }

    private void load() {
        ad = new ATRewardVideoAd(context, "YOUR_TOPON_REWARD_PLACEMENT_ID");
        ad.setAdListener(this);
        ad.load();
    }

    public void show(Activity activity, ATRewardVideoListener listener) {
        showing = listener;
        waiting = activity;
        if (ad != null && ad.isAdReady()) {
            // Calls the loaded handler directly, so a ready video plays on the same path as one
            // that arrives later.
            onRewardedVideoAdLoaded();
        } else {
            preload(false, activity);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (waiting != null) {
            Activity activity = waiting;
            waiting = null;
            ATRewardVideoAd loaded = ad;
            // Taken out of the field before playing, so each video plays once and the close
            // handler finds no ad and loads a fresh one.
            ad = null;
            loaded.show(activity);
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError error) {
        ad = null;
        if (waiting != null) {
            waiting = null;
            showing.onRewardedVideoAdFailed(error);
        }
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo info) {
        showing.onRewardedVideoAdPlayStart(info);
    }

    @Override
    public void onReward(ATAdInfo info) {
        showing.onReward(info);
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo info) {
        showing.onRewardedVideoAdClosed(info);
        if (ad == null) {
            load();
        }
    }
}
