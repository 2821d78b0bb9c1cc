/*
 * Keeps state across ad calls. rewardHandled is cleared when a reward video starts and read when
 * it closes, adDialog is the single offer dialog open at a time, and bindNativeAdView must set the
 * native views before loadNativeAd shows anything. Offer dialogs lead to showRewardVideoAd on
 * accept or to an ActivityCloseEvent on close. An accepted RewardDialogAdActivity comes back
 * through onActivityResult into requestRewardVideo.
 */
package com.xq.qyad.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.gxnn.qmdz.R;

import org.greenrobot.eventbus.EventBus;

import app.main.core.ad.FeedAdPreloader;
import app.main.core.ad.FullAdPreloader;
import app.main.core.ad.RewardAdPreloader;
import app.main.core.ad.RewardResult;
import app.main.core.event.ActivityCloseEvent;
import app.main.core.event.KSSplashEvent;
import app.main.core.event.RewardVideoRewardEvent;
import app.util.data.AppNavigator;
import app.util.data.LogUtils;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

/**
 * Base of the tab hosts: plays reward videos, interstitials and native ads and tells the host
 * through its hooks. A reward video's result goes to onDoubleReward when earned and the host hands
 * it on in onAdClosed; once the host has handled it, the scene's reward-interstitial rule may
 * follow with an interstitial.
 */
public class BaseAdActivity extends BaseActivity {
    private boolean rewardHandled;
    private Dialog adDialog;
    private View nativeAdView;
    private View nativeSelfRender;

    /**
     * These hooks do nothing here, so a host overrides only the ones it needs while the listeners
     * below call them all.
     */
    public void onRewardVideoStart(int scene) {
    }

    public void onRewardVideoEnd() {
    }

    public void onRewardArrived() {
    }

    public void onAdShow() {
    }

    public void onAdDismissed() {
    }

    public void onDoubleReward(RewardResult result) {
    }

    public void onAdClosed() {
    }

    public void showTxSuccessAndTxqSendDialog() {
    }

    /**
     * The flag matters only when a reward video closes. onRewardedVideoAdClosed reads it right
     * after onAdClosed, so setting it from that hook decides the interstitial.
     */
    public void setRewardHandled(boolean handled) {
        rewardHandled = handled;
    }

    public void showRewardVideoAd(int scene) {
        // Cleared before each show so that a flag left true by an earlier video cannot trigger an
        // interstitial after this one.
        rewardHandled = false;
        RewardAdPreloader.getInstance().show(this, new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                LogUtils.log("BaseAdActivity", "reward video failed: " + error.getFullErrorInfo());
                ToastUtils.show("广告加载失败，请稍后再试");
                // A failed load calls only onAdDismissed. onRewardVideoEnd and onAdClosed never
                // run for it, so no interstitial follows.
                onAdDismissed();
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                // The playing ad's eCPM goes into RuntimeData before any hook runs.
                RuntimeData.getInstance().setCpmValue(info.getEcpm());
                EventBus.getDefault().post(new KSSplashEvent());
                onAdShow();
                onRewardVideoStart(scene);
            }

            @Override
            public void onReward(ATAdInfo info) {
                // The reward reaches the host as String.valueOf of the eCPM. This happens before
                // the event is posted and before onRewardArrived is called.
                onDoubleReward(new RewardResult(String.valueOf(info.getEcpm())));
                EventBus.getDefault().post(new RewardVideoRewardEvent());
                onRewardArrived();
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                // The close hooks run in a fixed order: end, dismissed, closed. The flag is tested
                // only after onAdClosed, so a host that marks the reward handled there gets the
                // interstitial when the scene allows it. A handled reward whose scene has
                // isRewardInterstitial false shows nothing.
                onRewardVideoEnd();
                onAdDismissed();
                onAdClosed();
                if (rewardHandled && RuntimeData.getInstance().isRewardInterstitial(scene)) {
                    showInterstitialAd(scene);
                }
            }
        });
    }

    /**
     * A page asks for a reward video; its tag tells the host which page the reward goes back to.
     */
    public void requestRewardVideo(int scene, String tag) {
        // The tag is unused in this default, which only plays the scene's video.
        showRewardVideoAd(scene);
    }

    /**
     * A page asks for the lottery offer (headline, line, button text) and its reward video.
     */
    public void requestLotteryDialog(int scene, String tag, String coin, String txq, String title) {
        // The arguments shift into the dialog's slots: coin becomes the title, txq the text and
        // title the button label.
        showLotteryDialog(this, coin, txq, title, scene);
    }

    /**
     * Shows what a reward gave; each host opens its reward screen.
     */
    public void startRewardAd(int scene, String coin, String txq, boolean isRewardVideo) {
    }

    public void showRedPacketAd(int scene) {
        showRewardVideoAd(scene);
    }

    public void showInterstitialAd(int scene) {
        LogUtils.log("BaseAdActivity", "showInterstitialAd scene = " + scene);
        // Failure and close both end in onAdDismissed, and only a shown ad calls onAdShow.
        // rewardHandled is neither read nor changed here.
        FullAdPreloader.getInstance().show(this, new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                LogUtils.log("BaseAdActivity", "interstitial failed: " + error.getFullErrorInfo());
                onAdDismissed();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                onAdShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                onAdDismissed();
            }
        });
    }

    public void showPointInterstitialAd(boolean handled, int scene) {
        // The stored flag is read only when a reward video closes, and the next showRewardVideoAd
        // clears it.
        setRewardHandled(handled);
        showInterstitialAd(scene);
    }

    /**
     * Offers a reward video for the scene; closing the offer counts as closing that scene's page.
     */
    public void showRewardDialog(Activity activity, String title, int scene) {
        showAdDialog(activity, title.isEmpty() ? "看视频领奖励" : title, "观看完整视频即可领取奖励", "看视频领取", scene);
    }

    public void showLotteryDialog(Activity activity, String coin, String txq, String title, int scene) {
        showAdDialog(activity, coin, txq, title, scene);
    }

    private void showAdDialog(Activity activity, String title, String text, String button, int scene) {
        // Any open offer is dismissed first, so adDialog always refers to the dialog on screen.
        dismissDialog();
        Dialog dialog = AppNavigator.rewardDialog(activity, title, text, button);
        // Both buttons dismiss first. Accepting then plays the scene's video, while closing posts
        // an ActivityCloseEvent for that scene instead.
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            dismissDialog();
            showRewardVideoAd(scene);
        });
        dialog.findViewById(R.id.dialog_close).setOnClickListener(v -> {
            dismissDialog();
            EventBus.getDefault().post(new ActivityCloseEvent(scene));
        });
        adDialog = dialog;
        dialog.show();
    }

    public void dismissDialog() {
        if (adDialog != null) {
            adDialog.dismiss();
            adDialog = null;
        }
    }

    /**
     * The container the native ad of loadNativeAd is shown in, and its view (a TextView shows the
     * ad's title).
     */
    public void bindNativeAdView(View adView, View selfRenderView) {
        nativeAdView = adView;
        nativeSelfRender = selfRenderView;
    }

    public void loadNativeAd(int scene) {
        // The title is shown and the container made visible only when the bound view is a
        // TextView. Before bindNativeAdView both fields are null and nothing happens. The scene is
        // not passed to the preloader.
        FeedAdPreloader.getInstance().get(ad -> {
            if (nativeSelfRender instanceof TextView) {
                ((TextView) nativeSelfRender).setText(ad.getTitle());
                nativeAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A reward offer screen (RewardDialogAdActivity, request 10081) accepted: its scene's video,
     * whose reward goes to the tab that asked for the offer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10081 that carries data plays a video. A missing scene
        // extra means scene 0, and a missing tag stays null.
        if (requestCode == 10081 && resultCode == RESULT_OK && data != null) {
            requestRewardVideo(data.getIntExtra("scene", 0), data.getStringExtra("tag"));
        }
    }
}
