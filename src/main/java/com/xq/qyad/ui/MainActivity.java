/*
 * Runs the app's main screen: it builds a list of tab fragments chosen by AppConfig.mainType and
 * showDrama, then sends reward-ad callbacks, EventBus events and reward results to whichever
 * fragment asked for them. Every ad request first stores the scene and fragmentTag fields.
 * onDoubleReward then parks the RewardResult, and onAdClosed reads fragmentTag to deliver that
 * result and clears it. A floating task ball (pointView) and a one-time floating ad overlay are
 * attached either to this activity's root or to the ad SDK's current activity, depending on
 * pageType. On creation it also starts config, version and report requests, preloads ads, and asks
 * for location so a city can select the fast-app config.
 */
package com.xq.qyad.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.mobads.sdk.api.AppActivity;
import com.gxnn.qmdz.R;
import com.xq.qyad.ADApplication;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MBaseConfig;
import com.xq.qyad.bean.config.MDoubleConfig;
import com.xq.qyad.bean.config.MInterstitialConfig;
import com.xq.qyad.bean.dt.CTaskBall;
import com.xq.qyad.bean.dt.MTaskBall;
import com.xq.qyad.bean.fastapp.MFastAppConfig;
import com.xq.qyad.bean.home.MVersion;
import com.xq.qyad.bean.task.CReportDaily;
import com.xq.qyad.bean.task.MPopConfigBean;
import com.xq.qyad.bean.tx.MTXTips;
import com.xq.qyad.databinding.ActivityMain2Binding;
import com.xq.qyad.ui.dialog.RewardAdFullActivity;
import com.xq.qyad.ui.mine.MineFragment;
import com.xq.qyad.ui.news.NewsFragment;
import com.xq.qyad.ui.step.StepFragmentNews;
import com.xq.qyad.ui.task.NewsPointView;
import com.xq.qyad.ui.task.TaskFragment;
import com.xq.qyad.ui.tixian.TixianFragment;
import com.xq.qyad.ui.v2.drama.DramaBDHomeFragment;
import com.xq.qyad.ui.v2.drama.DramaDrawFragmentCSJ;
import com.xq.qyad.ui.v2.drama.DramaFragmentCSJ;
import com.xq.qyad.ui.v2.drama.DramaKsFragment;
import com.xq.qyad.ui.v2.drama.search.DramaCsjHistoryFragment;
import com.xq.qyad.ui.v2.dsp.DspBDHomeFragment;
import com.xq.qyad.ui.v2.dsp.DspCSJHomeFragment;
import com.xq.qyad.ui.v2.dsp.DspKSHomeFragment;
import com.xq.qyad.ui.zixun.FragmentZixunVideo;

import app.main.core.ad.DrawAdPreloader;
import app.main.core.ad.ExitManager;
import app.main.core.ad.FeedAdPreloader;
import app.main.core.ad.FullAdPreloader;
import app.main.core.ad.RewardAdPreloader;
import app.main.core.ad.RewardResult;
import app.main.core.event.ActivityCloseEvent;
import app.main.core.event.AppBackFrontEvent;
import app.main.core.event.ConfigLoadEvent;
import app.main.core.event.KSSplashEvent;
import app.main.core.event.PointScrollEvent;
import app.main.core.event.PointViewEvent;
import app.main.core.event.RewardVideoRewardEvent;
import app.main.core.event.ShortVideoPointEvent;
import app.main.core.event.ShortVideoRewardEvent;
import app.main.core.event.ShowPointEvent;
import app.main.core.event.ShowRewardEvent;
import app.main.core.event.TabChangeEvent;
import app.main.core.event.VideoRewardClickEvent;
import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.main.core.tab.TabItemView;
import app.main.core.ui.widget.FloatingAdView;
import app.main.core.ui.widget.FullScreenAdView;
import app.main.core.util.AppConfig;
import app.main.core.util.DialogManager;
import app.main.core.util.ErrorReporter;
import app.main.core.util.LoadingDialog;
import app.main.core.util.MainType;
import app.util.data.AppNavigator;
import app.main.core.util.helper.DensityUtils;
import app.util.data.GsonUtils;
import app.util.data.LogUtils;
import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;
import lib.kit.core.util.ImmersiveHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class MainActivity extends BaseAdActivity {
    public long lastExitTime = 0;
    /**
     * Overlay added by addFloatingAdView and nulled by removeFloatingAdView; a null value means no
     * overlay is attached.
     */
    public FloatingAdView floatingAdView;
    /**
     * The floating task ball, created by showTaskBallView and released and nulled by
     * dismissPointView; when it is null or not visible, isShowPointView ignores non-video events.
     */
    public NewsPointView pointView;
    /**
     * Wall-clock milliseconds written by showBackView each time the app goes to the background.
     */
    public long backStartTime;
    /**
     * Page that asked for the task ball: 1, 2 and 3 select taskBall1 to taskBall3, and
     * getRewardScene turns 3 into 12, 2 into 11 and any other value into 10; only 3 attaches
     * overlays to this activity instead of AppActivity.getActivity().
     */
    public int pageType;
    public ActivityMain2Binding binding;
    /**
     * One fragment per bottom tab, in the same order initBottomTabs adds items, so a tab index
     * from the navigation controller is used directly as a list index.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Ad scene of the latest request; onAdClosed passes it along with the reward, and
     * isShowPointView sets 49 for a coin-task red packet.
     */
    public int scene;
    /**
     * Cached task ball per pageType 1, 2 and 3; fetchTaskBall reuses a cached one instead of
     * asking the server, and the ball view's start and end callbacks overwrite it.
     */
    public MTaskBall taskBall1, taskBall2, taskBall3;
    /**
     * Names the requester that should get the next reward in onAdClosed, for example "fra_0",
     * "fra_dsp", "fra_task", "fra_video" or "point"; dismissPointView resets it to an empty
     * string.
     */
    public String fragmentTag;
    /**
     * White cover shown while the app is in the background, null when absent; the null checks in
     * showBackView keep it from being added twice.
     */
    public View backMaskView;
    /**
     * Kept as fields so onDestroy can unregister the listener from the same manager.
     */
    public LocationManager locationManager;
    public LocationListener locationListener;
    /**
     * City name from reverse geocoding; written on an OkHttp worker thread and read on the main
     * thread by applyFastAppConfig.
     */
    public String city;
    public ArrayList<MFastAppConfig.MFastAppConfigItem> fastAppConfigs;
    /**
     * Tab asked for by the "index" extra of the latest onNewIntent; it keeps its previous value
     * when an intent carries no extras.
     */
    public int tabIndex = 0;
    /**
     * Index into fragments of the tab on screen; onSelected sets it, and the coin animation and
     * withdrawal dialog use it to find the current fragment.
     */
    public int mChoseIndex = 0;
    public NavigationController bottomTabView;
    /**
     * Set by onDoubleReward and read then cleared by onAdClosed; while it is null, closing an ad
     * delivers nothing.
     */
    public RewardResult pendingRewardResult;
    /**
     * Read once in onCreate; when false the drama tab and its fragment are left out, so in drama
     * modes every later index moves down by one.
     */
    public boolean showDrama = true;
    /**
     * At most one loading dialog is referenced; showLoadingDialog dismisses the old one before
     * creating a new one.
     */
    public LoadingDialog loadingDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void KSSplashToRewardVideoShow(KSSplashEvent event) {
        // A splash-to-reward event closes the dialog held by the base class.
        dismissDialog();
    }


    /**
     * 移除悬浮广告
     */
    private void removeFloatingAdView() {
        // Looks for the overlay in the same root that addFloatingAdView would pick for the current
        // pageType; the finally clears the field even when the lookup throws, so the next add
        // starts from null.
        if (floatingAdView == null) {
            return;
        }
        try {
            if (pageType == 3) {
                FrameLayout frameLayout = findViewById(android.R.id.content);
                // Assumes the first child of the content frame is a RelativeLayout; any other root
                // type throws ClassCastException, which the catch below prints.
                RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
                midLayout.removeView(floatingAdView);
            } else {
                // If the SDK activity is gone there is nothing to detach from, but the field is
                // still cleared in finally.
                if (AppActivity.getActivity() != null) {
                    FrameLayout frameLayout = AppActivity.getActivity().findViewById(android.R.id.content);
                    RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
                    midLayout.removeView(floatingAdView);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            floatingAdView = null;
        }
    }

    public final void addFloatingAdView() {
        // The overlay appears at most once per stored flag: the flag is persisted right after
        // attaching, and every later call returns here.
        if (PreferenceStore.isFloatingAdShown()) {
            return;
        }
        floatingAdView = new FloatingAdView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The overlay's own close action removes it again through removeFloatingAdView.
        floatingAdView.setListener(this::removeFloatingAdView);
        floatingAdView.setLayoutParams(params);
        // pageType 3 attaches to this activity's root; other values attach to the root of the ad
        // SDK's current activity.
        if (pageType == 3) {
            FrameLayout frameLayout = findViewById(android.R.id.content);
            RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
            midLayout.addView(floatingAdView);
        } else {
            FrameLayout frameLayout = AppActivity.getActivity().findViewById(android.R.id.content);
            RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
            midLayout.addView(floatingAdView);
        }
        PreferenceStore.setFloatingAdShown(true);
    }

    // 创建动态快捷方式的方法
    public final void createDynamicShortcuts() {
        // Runs once per stored flag: the flag is cleared after the attempt, even on devices below
        // API 25 where no shortcut is added.
        if (!PreferenceStore.needCreateShortcut()) {
            return;
        }
        // 检查Android版本，API 25及以上支持动态快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 创建第一个快捷方式
            ShortcutInfoCompat shortcut1 = new ShortcutInfoCompat.Builder(this, "sign")
                    .setShortLabel("今日打卡签到")
                    .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_show_sign))
                    .setIntent(new Intent(Intent.ACTION_MAIN, null, this,
                            LoadingActivity.class))
                    .build();

            // 创建第二个快捷方式
            ShortcutInfoCompat shortcut2 = new ShortcutInfoCompat.Builder(this, "tx")
                    .setShortLabel("天天领现金")
                    .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_show_tx))
                    .setIntent(new Intent(Intent.ACTION_MAIN, null, this,
                            LoadingActivity.class))
                    .build();

            // 创建快捷方式列表
            ArrayList<ShortcutInfoCompat> shortcuts = new ArrayList<>();
            // Both shortcuts open LoadingActivity with ACTION_MAIN; their ids "sign" and "tx"
            // identify them, so adding the same ids again updates the existing shortcuts instead
            // of adding new ones.
            shortcuts.add(shortcut1);
            shortcuts.add(shortcut2);

            // 添加动态快捷方式
            ShortcutManagerCompat.addDynamicShortcuts(this, shortcuts);
        }
        PreferenceStore.setNeedCreateShortcut(false);
    }

    public void startRewardAd(int scene, String coin, String txq, boolean isRewardVideo) {
        // Shorter form with an empty title and an empty phone-fragment value.
        startRewardFullActivityWithTags(scene, coin, txq, "", "", isRewardVideo);
    }

    public void startRewardFullActivityWithTags(int scene, String coin, String txq, String title,
                                                String phoneFragmentNum, boolean isRewardVideo) {
        // Opens the full-screen reward activity with request code 10086, the same code
        // startRewardFullActivity uses.
        Intent intent = new Intent();
        intent.setClass(this, RewardAdFullActivity.class);
        //活动的提现券和金币数、活动的场景
        intent.putExtra("coin", coin);
        intent.putExtra("txq", txq);
        intent.putExtra("scene", scene);
        //抽奖场景下的appName
        intent.putExtra("appName", title);
        intent.putExtra("isRewardVideo", isRewardVideo);
        intent.putExtra("phoneFragmentNum", phoneFragmentNum);
        startActivityForResult(intent, 10086);

    }


    @Override
    public void onRewardVideoStart(int value) {
        super.onRewardVideoStart(value);
        // Passes the start on to the home fragment at index 0 for the mainTypes whose first tab
        // plays video; drama types pass it only when showDrama is set, because otherwise index 0
        // holds a different fragment. A wrong cast is caught and printed.
        try {
            int mainType = AppConfig.mainType;
            if (mainType == MainType.VIDEO_BD.getType()) {
                DspBDHomeFragment dspBDHomeFragment = (DspBDHomeFragment) fragments.get(0);
                dspBDHomeFragment.onRewardVideoStart(value);
            }
            if (mainType == MainType.VIDEO_KS.getType()) {
                DspKSHomeFragment dspKSHomeFragment = (DspKSHomeFragment) fragments.get(0);
                dspKSHomeFragment.onRewardVideoStart(value);
            }
            if (mainType == MainType.VIDEO_CSJ.getType()) {
                DspCSJHomeFragment dspCSJHomeFragment = (DspCSJHomeFragment) fragments.get(0);
                dspCSJHomeFragment.onRewardVideoStart(value);
            }
            if (mainType == MainType.BAIDU_DRAMA.getType() && showDrama) {
                DramaBDHomeFragment dramaBDHomeFragment = (DramaBDHomeFragment) fragments.get(0);
                dramaBDHomeFragment.onRewardVideoStart(value);
            }
            if (mainType == MainType.KS_DRAMA.getType() && showDrama) {
                DramaKsFragment dramaKsFragment = (DramaKsFragment) fragments.get(0);
                dramaKsFragment.onRewardVideoStart(value);
            }
            if (mainType == MainType.DRAMA_CSJ.getType() && showDrama) {
                DramaFragmentCSJ dramaCsjFragment = (DramaFragmentCSJ) fragments.get(0);
                dramaCsjFragment.onRewardVideoStart(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardVideoEnd() {
        super.onRewardVideoEnd();
        // Uses the same mainType-to-fragment mapping as onRewardVideoStart, so the two calls
        // always reach the same fragment.
        try {
            int mainType = AppConfig.mainType;
            if (mainType == MainType.VIDEO_BD.getType()) {
                DspBDHomeFragment dspBDHomeFragment = (DspBDHomeFragment) fragments.get(0);
                dspBDHomeFragment.onRewardVideoEnd();
            }
            if (mainType == MainType.VIDEO_KS.getType()) {
                DspKSHomeFragment dspKSHomeFragment = (DspKSHomeFragment) fragments.get(0);
                dspKSHomeFragment.onRewardVideoEnd();
            }
            if (mainType == MainType.VIDEO_CSJ.getType()) {
                DspCSJHomeFragment dspCSJHomeFragment = (DspCSJHomeFragment) fragments.get(0);
                dspCSJHomeFragment.onRewardVideoEnd();
            }
            if (mainType == MainType.BAIDU_DRAMA.getType() && showDrama) {
                DramaBDHomeFragment dramaBDHomeFragment = (DramaBDHomeFragment) fragments.get(0);
                dramaBDHomeFragment.onRewardVideoEnd();
            }
            if (mainType == MainType.KS_DRAMA.getType() && showDrama) {
                DramaKsFragment dramaKsFragment = (DramaKsFragment) fragments.get(0);
                dramaKsFragment.onRewardVideoEnd();
            }
            if (mainType == MainType.DRAMA_CSJ.getType() && showDrama) {
                DramaFragmentCSJ dramaCsjFragment = (DramaFragmentCSJ) fragments.get(0);
                dramaCsjFragment.onRewardVideoEnd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardArrived() {
        super.onRewardArrived();
        // Every arrived reward plays the coin animation toward the current tab.
        playRewardAnimation();
    }

    public void playRewardAnimation() {
        // With no coin target for the current tab the whole animation is skipped, sound included;
        // otherwise the big animation starts now and the flying coins start 720 ms later.
        View currentFragmentView = getCurrentFragmentView();
        if (null == currentFragmentView) {
            return;
        }
        DialogManager.get(this).playReward();
        // The no-argument Handler binds to the calling thread's looper, so this must be called on
        // the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateCoinsToView(currentFragmentView);
            }
        }, 720);
        // Hides the reward animation view once its animation ends.
        binding.rewardAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.rewardAnimView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        binding.rewardAnimView.clearAnimation();
        binding.rewardAnimView.setVisibility(View.VISIBLE);
        binding.rewardAnimView.playAnimation();
        // coinLayout is shown here and hidden again by animateCoinsToView after its last coin is
        // removed.
        binding.coinLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 金币飞向当前页面的目标控件
     */
    public final void animateCoinsToView(View targetView) {
        // Adds seven coins, with i running from 0 to 6; each is 50 by 50 px, centred in
        // coinLayout, and plays its own coin sound.
        for (int i = 0; i <= 6; i++) {
            ImageView coinView = new ImageView(this);
            coinView.setImageResource(R.mipmap.ic_coin_fly);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            coinView.setLayoutParams(params);
            binding.coinLayout.addView(coinView);
            DialogManager.get(this).playCoin();
            // Each coin starts 100 ms after the one before: i = 3 starts at 300 ms and the last
            // one at 600 ms.
            coinView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The target position is read when each coin starts rather than when the loop
                    // runs, so it follows any layout change made in between.
                    int[] location = new int[2];
                    targetView.getLocationInWindow(location);
                    // Moves the coin's top-left corner to the target's window coordinates over
                    // 1000 ms, easing in and out.
                    PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.X, location[0]);
                    PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.Y, location[1]);
                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(coinView, holderX, holderY);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setDuration(1000);
                    animator.start();
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Each coin removes itself when it lands, and the layout is hidden
                            // only when no children are left.
                            binding.coinLayout.removeView(coinView);
                            if (binding.coinLayout.getChildCount() == 0) {
                                binding.coinLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }
            }, i * 100);
        }
    }

    /**
     * Returns the coin target of the selected tab, or null for fragment types that expose none,
     * such as FragmentZixunVideo or the Dsp home fragments; callers then skip the animation.
     */
    public final View getCurrentFragmentView() {
        View view = null;
        Fragment fragment = fragments.get(mChoseIndex);
        if (fragment instanceof NewsFragment) {
            view = ((NewsFragment) fragment).getCoinTargetView();
        } else if (fragment instanceof DramaFragmentCSJ) {
            view = ((DramaFragmentCSJ) fragment).getAnchorView();
        } else if (fragment instanceof MineFragment) {
            view = ((MineFragment) fragment).getCoinTargetView();
        } else if (fragment instanceof TaskFragment) {
            view = ((TaskFragment) fragment).getCoinTargetView();
        } else if (fragment instanceof StepFragmentNews) {
            view = ((StepFragmentNews) fragment).getBalanceView();
        }
        return view;
    }


    @Override
    public void onAdShow() {
        super.onAdShow();
        // An ad that shows or closes ends the loading dialog opened by showLoadingDialog.
        dismissLoadingDialog();
    }

    @Override
    public void onAdDismissed() {
        super.onAdDismissed();
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowPointView(PointViewEvent event) {
        // In video and drama home modes every event shows an interstitial for its scene. Otherwise
        // a "fra_video" tag first notifies the short-video page and then shows an interstitial,
        // while any other tag needs a visible ball: coin tasks show a red-packet ad with a loading
        // dialog, and other tasks show a point interstitial.
        int type = event.getScene();
        int mainType = AppConfig.mainType;
        if (mainType == MainType.VIDEO_CSJ.getType() || mainType == MainType.VIDEO_BD.getType() || mainType == MainType.VIDEO_KS.getType() || mainType == MainType.KS_DRAMA.getType() || mainType == MainType.BAIDU_DRAMA.getType() || mainType == MainType.DRAMA_CSJ.getType()) {
            showInterstitialAd(type);
        } else {
            if (fragmentTag.equals("fra_video")) {
                EventBus.getDefault().post(new ShortVideoPointEvent());
                showInterstitialAd(type);
            } else {
                if (pointView == null || pointView.getVisibility() != View.VISIBLE) {
                    return;
                }
                //关闭领奖动画
                pointView.setRewardAnim(false);
                // Scene 49 is kept in the field so onAdClosed passes it on unchanged instead of
                // replacing it with a pageType scene.
                if (event.isCoinTask()) {
                    scene = 49;
                    showRedPacketAd(scene);
                    showLoadingDialog();
                } else {
                    showPointInterstitialAd(true, type);
                }

            }
        }

    }



    public void showInterstitialAfterReward(int from) {
        // Marks the reward as handled before showing the interstitial for the given scene.
        setRewardHandled(true);
        showInterstitialAd(from);
    }


    /**
     * Picks the first item whose app_store equals the lowercased device brand. That item is
     * published, or null is published if one of its block_cities occurs inside city. If no brand
     * matches, the stored config is left as it was; a null or empty list clears it.
     */
    public final void selectFastAppConfig(ArrayList<MFastAppConfig.MFastAppConfigItem> fastAppConfigList) {
        if (fastAppConfigList == null || fastAppConfigList.size() == 0) {
            RuntimeData.getInstance().setFastAppConfig(null);
            return;
        }
        // The brand is lowercased, so items only match if their app_store is lowercase. Example:
        // brand "abc", city "Shenzhen" and block_cities ["Shen"] publish null.
        String currentDeviceBrand = Build.BRAND.toLowerCase();
        boolean isBlocked = false;
        LogUtils.log("MainActivity", "GAODEMAP -- brand = " + currentDeviceBrand);
        for (int i = 0; i < fastAppConfigList.size(); i++) {
            MFastAppConfig.MFastAppConfigItem item = fastAppConfigList.get(i);
            if (currentDeviceBrand.equals(item.getApp_store())) {
                ArrayList<String> blockCities = item.getBlock_cities();
                if (blockCities != null && blockCities.size() > 0) {
                    for (int j = 0; j < blockCities.size(); j++) {
                        // Substring test: a block entry matches any city whose name contains it.
                        if (city.contains(blockCities.get(j))) {
                            isBlocked = true;
                            break;
                        }
                    }
                }

                // 当前城市被屏蔽时，不选择商店配置
                if (isBlocked) {
                    RuntimeData.getInstance().setFastAppConfig(null);
                } else {
                    RuntimeData.getInstance().setFastAppConfig(item);
                }
                // Only the first item with a matching brand counts; later items for the same brand
                // are never looked at.
                break;
            }


        }
    }

    public final void applyFastAppConfig() {
        // The list comes with the base config. Needs both the config list and a non-empty city, and
        // returns silently until both are present.
        MBaseConfig baseConfig = RuntimeData.getInstance().getBaseConfig();
        fastAppConfigs = baseConfig == null ? null : baseConfig.getFast_app();
        if (fastAppConfigs == null || TextUtils.isEmpty(city)) {
            return;
        }
        // At this point both the list and the city are present, so a brand match can decide the
        // config.
        selectFastAppConfig(fastAppConfigs);
    }

    public final void requestCityByCoordinates(double latitude, double longitude) {
        // Looks up the city for a position with an asynchronous web request, then applies the
        // fast-app config on the main thread.
        LogUtils.log("MainActivity", "GAODEMAP -- getCityFromCoordinates   Latitude: " + latitude + ", Longitude: " + longitude);
        // Construct the URL for the Gaode API request
        String url = String.format(Locale.US,
                "%s?location=%f,%f&key=%s",
                "https://restapi.amap.com/v3/geocode/regeo",
                longitude, latitude, "YOUR_AMAP_KEY");

        // The URL above is built with Locale.US so decimals use a dot whatever the device locale,
        // and it puts longitude before latitude; a new OkHttpClient is created for each call.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ApiClient.url(url))
                .build();

        // The callbacks run on an OkHttp worker thread; a failed call is only printed and city
        // stays unset.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp background thread; city is assigned here and applyFastAppConfig
                // runs on the main thread. Non-successful HTTP replies are closed and dropped
                // without logging.
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it; a missing regeocode,
                    // addressComponent or city key throws JSONException, which is printed and
                    // leaves city unchanged.
                    String responseData = response.body().string();
                    try {
                        JSONObject jsonResponse = new JSONObject(responseData);
                        JSONObject regeocode = jsonResponse.getJSONObject("regeocode");
                        JSONObject addressComponent = regeocode.getJSONObject("addressComponent");
                        String city = addressComponent.getString("city");
                        LogUtils.log("MainActivity", "GAODEMAP -- 当前城市：" + city);
                        MainActivity.this.city = city;
                        // Configuration is applied only after moving back to the main thread.
                        runOnUiThread(MainActivity.this::applyFastAppConfig);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 请求经纬度
     */
    public final void startLocationUpdates() {
        // Registers a one-shot network-provider listener: the first fix starts the city lookup,
        // and the listener then unregisters itself.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                LogUtils.log("MainActivity", "GAODEMAP -- Location   Latitude: " + lat + ", Longitude: " + lng);
                requestCityByCoordinates(lat, lng);
                // Unregistering after the first fix keeps later fixes from sending more geocoding
                // requests.
                locationManager.removeUpdates(this);
            }

            @Override
            public void onProviderDisabled(String provider) {
                LogUtils.log("MainActivity", "GAODEMAP -- onProviderDisabled provider = " + provider);
            }

            @Override
            public void onProviderEnabled(String provider) {
                LogUtils.log("MainActivity", "GAODEMAP -- onProviderEnabled provider = " + provider);
            }

            @Override
            public void onStatusChanged(String provider,
                                        int status, Bundle extras) {
                LogUtils.log("MainActivity", "GAODEMAP -- onStatusChanged");
            }
        };
        // Either location permission is enough for the network provider with no minimum time or
        // distance; with neither granted, nothing is registered and only a log line is written.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Request location updates with the fastest interval
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            LogUtils.log("MainActivity", "GAODEMAP -- start = ");
        } else {
            LogUtils.log("MainActivity", "GAODEMAP -- stop = ");
        }
    }

    /**
     * Replaces any current ball with a new 140 by 130 dp view, aligned right and centred
     * vertically, tries the floating ad, attaches the ball to the root chosen by pageType, and
     * then loads its data. Errors are caught and printed.
     */
    public final void showTaskBallView(MTaskBall taskBall) {
        if (taskBall == null) {
            return;
        }
        try {
            // Sets the tag so a later reward goes to the ball.
            fragmentTag = "point";
            if (pointView != null) {
                // dismissPointView clears fragmentTag, so if an old ball existed the tag set above
                // is empty again; handleRedPacketClick sets it back before the ad.
                dismissPointView();
            }
            Log.d("MainActivity", "showPoint2");
            pointView = new NewsPointView(this);
            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                    DensityUtils.dp2px(this, 140), DensityUtils.dp2px(this,

                    130));
            lps.addRule(RelativeLayout.CENTER_VERTICAL);
            lps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lps.rightMargin = DensityUtils.dp2px(this, 5);
            pointView.setLayoutParams(lps);
            NewsPointView.PointViewListener listener = new NewsPointView.PointViewListener() {
                // The start and end callbacks both store the ball's latest state in the slot for
                // the current pageType, and fetchTaskBall reuses that slot next time.
                @Override
                public void onBallEnd(MTaskBall taskBall) {
                    if (pageType == 1) {
                        taskBall1 = taskBall;
                    }
                    if (pageType == 2) {
                        taskBall2 = taskBall;
                    }
                    if (pageType == 3) {
                        taskBall3 = taskBall;
                    }
                }

                @Override
                public void onBallStart(MTaskBall taskBall) {
                    if (pageType == 1) {
                        taskBall1 = taskBall;
                    }
                    if (pageType == 2) {
                        taskBall2 = taskBall;
                    }
                    if (pageType == 3) {
                        taskBall3 = taskBall;
                    }

                }

                @Override
                public void onRedPacketClick() {
                    handleRedPacketClick();
                }
            };
            pointView.setListener(listener);
            //添加悬浮广告
            addFloatingAdView();
            if (pageType == 3) {
                FrameLayout frameLayout = findViewById(android.R.id.content);
                RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
                midLayout.addView(pointView);
            } else {
                FrameLayout frameLayout = AppActivity.getActivity().findViewById(android.R.id.content);
                RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
                midLayout.addView(pointView);
            }
            // Data is set after the view is attached to its root.
            pointView.setData(pageType, taskBall);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissPointView() {
        // Releases the ball and detaches it from the root chosen by the current pageType; the
        // field is cleared in every case, and fragmentTag is cleared only after that.
        Log.d("MainActivity", "dismissPoint2");
        if (pointView == null) {
            return;
        }
        try {
            pointView.release();
            if (pageType == 3) {
                FrameLayout frameLayout = findViewById(android.R.id.content);
                RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
                midLayout.removeView(pointView);
            } else {
                if (AppActivity.getActivity() != null) {
                    FrameLayout frameLayout = AppActivity.getActivity().findViewById(android.R.id.content);
                    RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
                    midLayout.removeView(pointView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pointView = null;
        }
        fragmentTag = "";
    }

    public final void handleRedPacketClick() {
        // A red-packet click on the ball shows the red-packet ad for the current pageType's scene,
        // with a loading dialog.
        Log.d("MainActivity", "onGetRedPClick");
        try {
            // the red packet's video is the ball's, whatever an earlier request left as the tag
            fragmentTag = "point";
            showRewardPopup();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Returns the cached ball for pageType, or null for values outside 1 to 3, which makes
     * fetchTaskBall ask the server.
     */
    public final MTaskBall selectTaskBall() {
        if (pageType == 1) {
            return taskBall1;
        } else if (pageType == 2) {
            return taskBall2;
        } else if (pageType == 3) {
            return taskBall3;
        } else {
            return null;
        }
    }

    public final void initFragments() {
        // News, step and video modes get two home fragments. Drama modes get the drama fragment
        // (only with showDrama) and then a video or draw fragment. TaskFragment always follows,
        // then a history fragment for drama modes, and MineFragment comes last. Example: KS_DRAMA
        // without the drama tab gives DspKSHomeFragment, TaskFragment, DramaCsjHistoryFragment,
        // MineFragment; an unknown mainType gives only TaskFragment and MineFragment.
        fragments = new ArrayList<>();
        int mainType = AppConfig.mainType;
        if (mainType == MainType.NEWS.getType())
            fragments.add(new NewsFragment());
        if (mainType == MainType.NEWS.getType())
            fragments.add(new FragmentZixunVideo());
        if (mainType == MainType.STEP.getType())
            fragments.add(new StepFragmentNews());
        if (mainType == MainType.STEP.getType())
            fragments.add(new FragmentZixunVideo());
        if (mainType == MainType.VIDEO_BD.getType())
            fragments.add(new DspBDHomeFragment());
        if (mainType == MainType.VIDEO_BD.getType())
            fragments.add(new FragmentZixunVideo());
        if (mainType == MainType.VIDEO_KS.getType())
            fragments.add(new DspKSHomeFragment());
        if (mainType == MainType.VIDEO_KS.getType())
            fragments.add(new FragmentZixunVideo());

        if (mainType == MainType.VIDEO_CSJ.getType())
            fragments.add(new DspCSJHomeFragment());
        if (mainType == MainType.VIDEO_CSJ.getType())
            fragments.add(new FragmentZixunVideo());
        if (mainType == MainType.BAIDU_DRAMA.getType()) {
            if (showDrama) {
                fragments.add(new DramaBDHomeFragment());
            }
            fragments.add(new DspBDHomeFragment());
        }
        if (mainType == MainType.KS_DRAMA.getType()) {
            if (showDrama) {
                fragments.add(new DramaKsFragment());
            }
            fragments.add(new DspKSHomeFragment());
        }
        if (mainType == MainType.DRAMA_CSJ.getType()) {
            if (showDrama) {
                fragments.add(new DramaFragmentCSJ());
            }
            fragments.add(new DramaDrawFragmentCSJ());
        }

        fragments.add(new TaskFragment());
        if (mainType == MainType.BAIDU_DRAMA.getType() || mainType == MainType.KS_DRAMA.getType() || mainType == MainType.DRAMA_CSJ.getType()) {
            fragments.add(new DramaCsjHistoryFragment());
        }
        fragments.add(new MineFragment());
    }


    public final void initBottomTabs() {
        // Adds one tab item per fragment, in the same order as initFragments, so an item index and
        // a list index always point to the same page.
        PageNavigationView.CustomBuilder builder = binding.bottomNavigation.custom();
        int mainType = AppConfig.mainType;
        //头条资讯页、资讯视频页
        if (mainType != MainType.DRAMA_CSJ.getType() && mainType != MainType.KS_DRAMA.getType() && mainType != MainType.BAIDU_DRAMA.getType()) {
            builder.addItem(createTabItem(R.mipmap.tab0_img1, R.mipmap.tab0_img3, "首页", false));
            builder.addItem(createTabItem(R.mipmap.tab1_img1, R.mipmap.tab1_img3, "发现", false));
        }
        if (mainType == MainType.DRAMA_CSJ.getType() || mainType == MainType.KS_DRAMA.getType() || mainType == MainType.BAIDU_DRAMA.getType()) {
            if (showDrama) {
                builder.addItem(createTabItem(R.mipmap.tab0_img1, R.mipmap.tab0_img3, "首页", false));
            }
            builder.addItem(createTabItem(R.mipmap.tab1_img1, R.mipmap.tab1_img3, "发现", false));
        }
        // The middle task tab uses the same icon for both states and the yellow style.
        builder.addItem(createTabItem(R.mipmap.tab2_img1, R.mipmap.tab2_img1, "赚赚", true));
        //百度、穿山甲、快手短剧有历史页面
        if (mainType == MainType.BAIDU_DRAMA.getType() || mainType == MainType.KS_DRAMA.getType() || mainType == MainType.DRAMA_CSJ.getType()) {
            builder.addItem(createTabItem(R.mipmap.tab3_img1, R.mipmap.tab3_img3, "历史", false));
        }
        builder.addItem(createTabItem(R.mipmap.tab4_img1, R.mipmap.tab4_img3, "我的", false));

        bottomTabView = builder.build();

        bottomTabView.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onRepeat(int index) {
            }

            @Override
            public void onSelected(int index, int old) {
                DialogManager.get(MainActivity.this).playClick();
                ErrorReporter.Holder.getInstance().report("MainActivity", "BottomTab", "CLICK", index, "TO-" + index, "", "" + old);

                // Shows the chosen fragment, adding it on its first selection, and hides the old
                // one in a single transaction. onResume and onPause are called by hand because
                // show and hide do not change a fragment's lifecycle state, and
                // commitAllowingStateLoss lets the switch run even after state has been saved.
                mChoseIndex = index;
                Fragment fragment = fragments.get(index);
                if (fragment != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    if (fragment.isAdded()) {
                        fragmentTransaction.show(fragment);
                        fragment.onResume();
                    } else {
                        fragmentTransaction.add(R.id.frameLayout, fragment);
                        fragmentTransaction.show(fragment);
                    }
                    fragments.get(old).onPause();
                    fragmentTransaction.hide(fragments.get(old));
                    fragmentTransaction.commitAllowingStateLoss();
                }

                // Fragments listening for TabChangeEvent get both the new and the old index.
                EventBus.getDefault().post(new TabChangeEvent(index, old));
                // Extra refresh work for the home tab of news and step modes, and for the video
                // tab of news mode unless the video tab is hidden.
                if (index == 0 && AppConfig.mainType == MainType.NEWS.getType()) {
                    NewsFragment newsFragment = (NewsFragment) fragments.get(0);
                    newsFragment.loadCurrentTabFragment();
                    newsFragment.showFirstDialogs();
                }
                if (index == 0 && AppConfig.mainType == MainType.STEP.getType()) {
                    StepFragmentNews stepFragmentNews = (StepFragmentNews) fragments.get(0);
                    stepFragmentNews.refreshAll();
                }
                if (index == 1) {
                    if (!AppConfig.hideVideoTab) {
                        if (AppConfig.mainType == MainType.NEWS.getType()) {
                            FragmentZixunVideo zixunVideoFragment = (FragmentZixunVideo) fragments.get(1);
                            zixunVideoFragment.onTabShow();
                        }
                    }
                }
                // In video modes the home video plays only while tab 0 is on screen and pauses on
                // every other tab.
                int mainType = AppConfig.mainType;
                if (mainType == MainType.VIDEO_BD.getType()) {
                    DspBDHomeFragment dspHomeFragment = (DspBDHomeFragment) fragments.get(0);
                    if (index == 0) {
                        dspHomeFragment.resumeVideo();
                        dspHomeFragment.onTabShow();
                    } else {
                        dspHomeFragment.pauseVideo();
                    }
                }
                if (mainType == MainType.VIDEO_KS.getType()) {
                    DspKSHomeFragment dspKSHomeFragment = (DspKSHomeFragment) fragments.get(0);
                    if (index == 0) {
                        dspKSHomeFragment.resumeVideo();
                        dspKSHomeFragment.onTabShow();
                    } else {
                        dspKSHomeFragment.pauseVideo();
                    }
                }

                if (mainType == MainType.VIDEO_CSJ.getType()) {
                    DspCSJHomeFragment dspHomeFragment = (DspCSJHomeFragment) fragments.get(0);
                    if (index == 0) {
                        dspHomeFragment.resumeVideo();
                        dspHomeFragment.onTabShow();
                    } else {
                        dspHomeFragment.pauseVideo();
                    }
                }
                // With the drama tab present, the Baidu video fragment sits at index 1.
                if (mainType == MainType.BAIDU_DRAMA.getType() && showDrama) {
                    DspBDHomeFragment dspHomeFragment = (DspBDHomeFragment) fragments.get(1);
                    if (index == 0) {
                        dspHomeFragment.resumeVideo();
                        dspHomeFragment.onTabShow();
                    } else {
                        dspHomeFragment.pauseVideo();
                    }
                }
                // In the CSJ drama mode the draw fragment at index 1 resumes when its own tab is
                // chosen and pauses on every other tab.
                if (mainType == MainType.DRAMA_CSJ.getType() && showDrama) {
                    if (index == 0) {
                        if (fragments.get(1) instanceof DramaDrawFragmentCSJ) {
                            DramaFragmentCSJ dramaFragmentCSJ = (DramaFragmentCSJ) fragments.get(0);
                            dramaFragmentCSJ.resumeVideo();
                        }
                    }
                    if (index == 1 && fragments.get(1) instanceof DramaDrawFragmentCSJ) {
                        DramaDrawFragmentCSJ dramaDrawFragmentCSJ = (DramaDrawFragmentCSJ) fragments.get(1);
                        dramaDrawFragmentCSJ.resumeVideo();
                        dramaDrawFragmentCSJ.onResume();
                    } else {
                        DramaDrawFragmentCSJ dramaDrawFragmentCSJ = (DramaDrawFragmentCSJ) fragments.get(1);
                        dramaDrawFragmentCSJ.pauseVideo();
                        dramaDrawFragmentCSJ.onPause();
                    }
                }
                // Every tab switch may show an interstitial, subject to the "TAB" page setting.
                showTabAdIfAllowed();
            }
        });

        addFirstFragment();
    }

    public final void showTabAdIfAllowed() {
        // Scene 22 is the scene this method passes for tab-switch interstitials.
        if (RuntimeData.getInstance().isInterstitialByPage("TAB")) {
            showInterstitialAd(22);
        }
    }

    public final void addFirstFragment() {
        // Adds fragment 0 directly instead of going through the tab listener, so startup plays no
        // click sound, posts no tab-change event and shows no interstitial; the null branch
        // selects tab 0 through the listener instead.
        if (fragments == null || fragments.get(0) == null) {
            bottomTabView.setSelect(0);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.frameLayout, fragments.get(0));
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public final void setupTabs() {
        // Fragments must exist before the tabs, because the tab listener and addFirstFragment
        // index into the list.
        initFragments();
        initBottomTabs();
    }

    public final TabItemView createTabItem(int iconRes, int selectedIconRes, String title, boolean isYellow) {
        TabItemView item = new TabItemView(this);
        item.init(iconRes, selectedIconRes, title, isYellow);
        return item;
    }

    /**
     * Tabs are set up after a success or after a network error; a reply with a failure code does
     * not call setupTabs here.
     */
    public final void getBaseConfig() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.getBaseConfig(getRequestBody(new BaseBean<>())), new ApiCallback<BaseResultBean<MBaseConfig>>(true) {
            @Override
            public void onSuccess(BaseResultBean<MBaseConfig> data) {
                if (data.doesSuccess()) {
                    LogUtils.log("MainActivity", "getBaseConfig 成功");
                    RuntimeData.getInstance().setBaseConfig(data.getData());
                    setupTabs();
                } else {
                    LogUtils.log("MainActivity", "getBaseConfig 失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.log("MainActivity", "getBaseConfig 失败");
                setupTabs();
            }
        });
    }


    /**
     * 获取任务悬浮球
     */
    public final void fetchTaskBall() {
        // Uses the cached ball for pageType if there is one. Otherwise it sends pageType to the
        // server, stores the reply in the matching slot and shows it; a failure only writes a log
        // line.
        if (selectTaskBall() != null) {
            showTaskBallView(selectTaskBall());
            return;
        }
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.getTaskFloatBall(getRequestBody(new CTaskBall(pageType, ""))), new ApiCallback<BaseResultBean<MTaskBall>>() {
            @Override
            public void onSuccess(BaseResultBean<MTaskBall> data) {
                if (data.doesSuccess()) {
                    LogUtils.log("MainActivity", "getTaskFloatBall 成功");
                    if (pageType == 1) {
                        taskBall1 = data.getData();
                    } else if (pageType == 2) {
                        taskBall2 = data.getData();
                    } else if (pageType == 3) {
                        taskBall3 = data.getData();
                    }
                    showTaskBallView(selectTaskBall());
                } else {
                    LogUtils.log("MainActivity", "getTaskFloatBall 失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.log("MainActivity", "getTaskFloatBall 失败");
            }
        });
    }

    /**
     * A successful reply is stored for the interstitial checks; a failure leaves any stored config
     * unchanged.
     */
    public final void getInterstitialConfig() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.getInterstitialConfig(getRequestBody(new BaseBean<>())), new ApiCallback<BaseResultBean<MInterstitialConfig>>(false) {
            @Override
            public void onSuccess(BaseResultBean<MInterstitialConfig> data) {
                if (data.doesSuccess()) {
                    LogUtils.log("MainActivity", "getInterstitialConfig 成功");
                    RuntimeData.getInstance().setInterstitialConfig(data.getData());
                } else {
                    LogUtils.log("MainActivity", "getInterstitialConfig 失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.log("MainActivity", "getPopConfig 失败");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isCpConfigNull(ConfigLoadEvent event) {
        // Retries loading the interstitial config on a config-load event, but only while none is
        // stored.
        MInterstitialConfig interstitialConfig = RuntimeData.getInstance().getInterstitialConfig();
        if (interstitialConfig == null) {
            getInterstitialConfig();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityCloseForShowCP(ActivityCloseEvent event) {
        // Closing a page shows an interstitial when its scene is enabled; showFullScreenAd's
        // cancel action posts this event with its position.
        if (RuntimeData.getInstance().isInterstitialByScene(event.getScene())) {
            showInterstitialAd(event.getScene());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardVideoReward(RewardVideoRewardEvent event) {
        // Reward-video rewards are passed on to the application object.
        ADApplication.onRewardVideoReward();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowPoint(ShowPointEvent event) {
        // A show event sets pageType and then fetches the ball or only changes its label; a hide
        // event removes the ball.
        if (event.isShow()) {
            showPointForTab(event.getType(), event.getTag());
        } else {
            dismissPointView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowPointScroll(PointScrollEvent event) {
        // Scroll events reach the ball only while it exists.
        if (pointView != null) {
            pointView.onScroll();
        }

    }

    /**
     * Compares the whole date, as LoadingActivity stores it.
     */
    public final boolean isSameDayAsStored() {
        int day = PreferenceStore.today();
        int lastDay = PreferenceStore.getLastDay();
        return (day == lastDay);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus to match the register call in onCreate, and stops location
        // updates if startLocationUpdates ran.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    public final void showPointForTab(int pageType, String text) {
        // pageType changes before the fetch, so the request and the cache slot both use the new
        // page.
        this.pageType = pageType;
        //已经有红包悬浮球时只更新标签
        if (pointView == null) {
            fetchTaskBall();
        } else {
            pointView.updateTag(text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showTxSuccessAndTxqSendDialog() {
        // The withdrawal-success dialog is passed on only when the selected tab is a withdrawal or
        // task fragment; on other tabs it is dropped.
        LogUtils.log("TXTXTXTX", "mChoseIndex = " + mChoseIndex);
        Fragment fragment = fragments.get(mChoseIndex);
        if (fragment instanceof TixianFragment) {
            TixianFragment tixianFragment = (TixianFragment) fragment;
            tixianFragment.showTxSuccessDialog();
        }
        if (fragment instanceof TaskFragment) {
            TaskFragment taskFragment = (TaskFragment) fragment;
            taskFragment.showTxSuccessDialog();
        }

    }

    /**
     * 广告类弹窗关闭后发奖
     */
    @Override
    public void onAdClosed() {
        // Delivers pendingRewardResult, together with scene, to the requester named by
        // fragmentTag. The finally clears the pending result even when a cast or a missing view
        // throws, so each parked result is delivered at most once.
        super.onAdClosed();
        try {
            if (null == pendingRewardResult) {
                return;
            }

            String reward = String.valueOf(pendingRewardResult.getReward());
            setRewardHandled(true);
            if (fragmentTag.equals("fra_video")) {//短视频
                EventBus.getDefault().post(new ShortVideoRewardEvent(""));
            } else if (fragmentTag.equals("fra_0")) {//首页
                if (fragments.get(0) instanceof StepFragmentNews) {
                    ((StepFragmentNews) fragments.get(0)).onVideoAdFinished(reward, scene);
                } else if (fragments.get(0) instanceof NewsFragment) {
                    ((NewsFragment) fragments.get(0)).onVideoResult(reward, scene);
                }
            } else if (fragmentTag.equals("fra_dsp")) {//首页视频tab
                int mainType = AppConfig.mainType;
                if (mainType == MainType.VIDEO_CSJ.getType()) {
                    DspCSJHomeFragment dspCSJHomeFragment = ((DspCSJHomeFragment) fragments.get(0));
                    dspCSJHomeFragment.onRewardResult(reward, scene);
                } else if (mainType == MainType.DRAMA_CSJ.getType()) {
                    DspCSJHomeFragment dspCSJHomeFragment = ((DspCSJHomeFragment) fragments.get(showDrama ? 1 : 0));
                    dspCSJHomeFragment.onRewardResult(reward, scene);
                } else {
                    // Other modes use the Baidu video fragment, which is at index 1 only in
                    // BAIDU_DRAMA with the drama tab and at index 0 otherwise.
                    DspBDHomeFragment fragment = (DspBDHomeFragment) fragments.get(mainType == MainType.BAIDU_DRAMA.getType() && showDrama ? 1 : 0);
                    fragment.onRewardResult(reward, scene);
                }
            } else if (fragmentTag.equals("fra_dsp_ks")) {//快手首页视频tab
                int mainType = AppConfig.mainType;
                if (mainType == MainType.VIDEO_KS.getType()) {
                    DspKSHomeFragment dspKSHomeFragment = ((DspKSHomeFragment) fragments.get(0));
                    dspKSHomeFragment.onRewardResult(reward, scene);
                } else if (mainType == MainType.KS_DRAMA.getType()) {
                    // With the drama tab present, the KS video fragment is at index 1.
                    DspKSHomeFragment dspKSHomeFragment = ((DspKSHomeFragment) fragments.get(showDrama ? 1 : 0));
                    dspKSHomeFragment.onRewardResult(reward, scene);
                }
            } else if (fragmentTag.equals("fra_dsp_csj")) {//穿山甲首页视频tab
            } else if (fragmentTag.equals("fra_drama_bd")) {//百度短剧tab
                if (showDrama) {
                    DramaBDHomeFragment dramaBDHomeFragment = ((DramaBDHomeFragment) fragments.get(0));
                    dramaBDHomeFragment.onRewardResult(reward, scene);
                }
            } else if (fragmentTag.equals("fra_drama_ks")) {//快手短剧tab
                if (showDrama) {
                    DramaKsFragment dramaKsFragment = ((DramaKsFragment) fragments.get(0));
                    dramaKsFragment.onRewardResult(reward, scene);
                }
            } else if (fragmentTag.equals("fra_drama_csj")) {//穿山甲短剧tab
                if (showDrama) {
                    DramaFragmentCSJ dramaFragmentCSJ = ((DramaFragmentCSJ) fragments.get(0));
                    dramaFragmentCSJ.onRewardGranted(reward, scene);
                }
            } else if (fragmentTag.equals("fra_task")) {//任务
                // The TaskFragment is found wherever initFragments put it.
                for (Fragment taskFragment : fragments) {
                    if (taskFragment instanceof TaskFragment) {
                        ((TaskFragment) taskFragment).onRewardResult(reward, scene);
                    }
                }
            } else if (fragmentTag.equals("point")) {//悬浮球
                LogUtils.log("TTTTXXXXX", "scene = " + scene);
                // Scene 49 from a coin task is kept; any other scene becomes the ball's scene from
                // pageType, so pageType 2 gives 11.
                int rewardScene = (scene == 49) ? scene : getRewardScene();
                if (pendingRewardResult == null) {
                    pointView.showReward("", rewardScene);
                } else {
                    pointView.showReward(reward, rewardScene);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (pendingRewardResult != null) {
                pendingRewardResult = null;
            }
        }
    }

    @Override
    public void onDoubleReward(RewardResult data) {
        // Only parks the result; onAdClosed delivers it and then clears the field.
        super.onDoubleReward(data);
        LogUtils.log("BaseAdActivity", "doDoubleReward fraTag = " + fragmentTag);
        LogUtils.log("XXXXXXXXAAAA", "doDoubleReward scene = " + scene);
        this.pendingRewardResult = data;
    }

    public void startRewardDialogAd(String title, int scene) {
        // Opens the reward dialog activity with request code 10081, asking it to do more than only
        // show.
        Intent intent = new Intent();
        intent.setClass(this, RewardDialogAdActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("scene", scene);
        intent.putExtra("onlyShow", false);
        startActivityForResult(intent, 10081);
    }

    public void requestRewardVideo(int fullScene, String fraTag) {
        // Scene and tag are stored before the ad starts, so the later close callback sends the
        // reward to this requester.
        scene = fullScene;
        fragmentTag = fraTag;
        // 请求广告
        showRewardVideoAd(fullScene);
    }

    public void requestRewardDialog(int fullScene, String fraTag) {
        // Same ordering as requestRewardVideo: the routing fields are set before the reward dialog
        // opens.
        LogUtils.log("XXXXXXXXAAAA", "needShowRewrad scene = " + fullScene);
        scene = fullScene;
        fragmentTag = fraTag;
        // 请求广告
        showRewardDialog(this, "", fullScene);
    }


    /**
     * 展示全屏抽奖活动的弹窗
     */
    public void requestLotteryDialog(int fullScene, String fraTag, String coin, String txq, String title) {
        // Routing fields are set first so the lottery reward reaches the requester.
        scene = fullScene;
        fragmentTag = fraTag;
        // 请求广告
        showLotteryDialog(this, coin, txq, title, fullScene);
    }

    public void startRewardFullActivity(String coin, String txq, String title, int rewardTxq, int rewardGold,
                                        int scene, boolean isCoinDouble, boolean isCoinTx, boolean isNeedShowVideoDialog) {
        // The extra keys differ from startRewardFullActivityWithTags: coin goes under "title", txq
        // under "des", title under "rp", and isCoinDouble under "isRewardVideo".
        LogUtils.log("MainActivity", "gotoResoultFullActivity icCoinTX =" + isCoinTx);
        Intent intent = new Intent();
        intent.setClass(this, RewardAdFullActivity.class);
        intent.putExtra("title", coin);
        intent.putExtra("des", txq);
        intent.putExtra("rp", title);
        intent.putExtra("scene", scene);
        intent.putExtra("rewardTxq", rewardTxq);
        intent.putExtra("rewardGold", rewardGold);
        intent.putExtra("isCoinTx", isCoinTx);
        intent.putExtra("isRewardVideo", isCoinDouble);
        intent.putExtra("isNeedShowVideoDialog", isNeedShowVideoDialog);
        startActivityForResult(intent, 10086);
    }

    /**
     * 点击哪个悬浮球
     */
    public final int getRewardScene() {
        // pageType 3 gives 12, 2 gives 11, and every other value, 1 included, gives 10.
        int rewardScene = 10;
        if (pageType == 3) {
            rewardScene = 12;
        } else if (pageType == 2) {
            rewardScene = 11;
        }
        return rewardScene;
    }

    public void showFullScreenAd(int position, String fraTag) {
        // Covers the screen with a full-size ad view after storing scene and tag. Cancel removes
        // it and posts ActivityCloseEvent, so onActivityCloseForShowCP may show an interstitial;
        // confirm removes it and shows a reward video for the same position.
        scene = position;
        fragmentTag = fraTag;
        // 请求广告
        FullScreenAdView cpView = new FullScreenAdView(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        cpView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        cpView.setOnActionListener(new FullScreenAdView.OnActionListener() {
            @Override
            public void onCancel() {
                DialogManager.get(MainActivity.this).playClick();
                RelativeLayout rootContent = (RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                rootContent.removeView(cpView);
                EventBus.getDefault().post(new ActivityCloseEvent(position));
            }

            @Override
            public void onConfirm() {
                DialogManager.get(MainActivity.this).playClick();
                RelativeLayout rootContent = (RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                rootContent.removeView(cpView);
                // 激励广告展示
                showRewardVideoAd(position);
            }
        }, position);
        FrameLayout frameLayout = findViewById(android.R.id.content);
        RelativeLayout midLayout = (RelativeLayout) frameLayout.getChildAt(0);
        midLayout.addView(cpView);
    }

    public final void showRewardPopup() {
        // The scene comes from pageType, and the loading dialog covers the wait until onAdShow or
        // onAdDismissed closes it.
        showRedPacketAd(getRewardScene());
        showLoadingDialog();
    }

    public final void showLoadingDialog() {
        // The dialog is created on the SDK's current activity unless pageType is 3, so it appears
        // above whichever screen holds the ball.
        Activity activity = this;
        if (pageType != 3) {
            activity = AppActivity.getActivity();
        }
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(activity, R.style.CustomDialog);
        loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1980 matches the request in onCreate; only grantResults[0], which belongs to
        // ACCESS_FINE_LOCATION as listed there, decides whether location starts.
        if (requestCode == 1980) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                LogUtils.log("MainActivity", "需要位置权限才能获取城市信息");
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with EventBus before the rest of setup, so events posted while it runs are
        // received.
        EventBus.getDefault().register(this);
        binding = ActivityMain2Binding.inflate(getLayoutInflater());
        ImmersiveHelper.apply(this);
        setContentView(binding.getRoot());
        // showDrama must be read before setupTabs, because both the fragment list and the tab list
        // depend on it.
        showDrama = RuntimeData.getInstance().isShowDrama();
        fetchTxTips();
        // A cached base config builds the tabs at once; otherwise getBaseConfig builds them when
        // its reply arrives.
        if (RuntimeData.getInstance().getBaseConfig() != null) {
            setupTabs();
        } else {
            getBaseConfig();
        }

        if (RuntimeData.getInstance().getInterstitialConfig() == null) {
            getInterstitialConfig();
        }
        fetchVersion();
        fetchDoubleConfig();
        // 发送打点数据统计
        sendDailyReport();
        // Reward, full-screen, feed and draw ads are preloaded so later requests can show them
        // without waiting.
        RewardAdPreloader.getInstance().preload(false, this);
        FullAdPreloader.getInstance().preload(false, this);
        FeedAdPreloader.getInstance().preload(false);
        DrawAdPreloader.getInstance().preload(false);
        createDynamicShortcuts();
        fetchPopConfig();
        // Location permission is asked for on every creation; the city lookup starts only from
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1980);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly: it opens the exit panel, and only the panel's
        // confirm button exits.
        showExitAd();
    }

    /**
     * 退出时展示广告
     */
    public final void showExitAd() {
        // Each call rebinds the native ad view, loads an ad for scene 24 and sets the two button
        // listeners again; cancel only hides the panel.
        binding.exitTipLayout.setVisibility(View.VISIBLE);
        View view = binding.exitAdView.findViewById(R.id.self_render_view);
        bindNativeAdView(binding.exitAdView, view);
        // 退出流量广告展示
        loadNativeAd(24);
        binding.exitCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTipView(v);
            }
        });
        binding.exitConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitManager.getInstance().exit();
            }
        });
    }

    private void hideTipView(View v) {
        binding.exitTipLayout.setVisibility(View.GONE);
    }


    /**
     * The null checks on backMaskView stop repeated background events from stacking covers and
     * make a return without a cover do nothing.
     */
    public final void showBackView(boolean isBack) {
        LogUtils.log("MainActivity", "showBackView isBack = " + isBack);
        //切到后台时，显示一个异图层
        if (isBack && backMaskView == null) {
            backMaskView = new View(this);
            backMaskView.setBackgroundResource(R.color.white);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            WindowManager.LayoutParams pl = new WindowManager.LayoutParams();
            pl.width = dm.widthPixels;
            pl.height = dm.heightPixels;
            pl.format = PixelFormat.RGB_565;
            backMaskView.setLayoutParams(pl);
            FrameLayout frameLayout = findViewById(android.R.id.content);
            RelativeLayout rootContent = (RelativeLayout) frameLayout.getChildAt(0);
            rootContent.addView(backMaskView);
        }
        //跳回该页面，移除异图层
        if (!isBack && backMaskView != null) {
            FrameLayout frameLayout = findViewById(android.R.id.content);
            RelativeLayout rootContent = (RelativeLayout) frameLayout.getChildAt(0);
            rootContent.removeView(backMaskView);
            backMaskView = null;
        }
        // Leaving records when the app went to the background. Returning on a different day calls
        // AppNavigator.onReturnNewDay.
        if (isBack) {
            backStartTime = System.currentTimeMillis();
        } else {
            if (!isSameDayAsStored()) {
                AppNavigator.onReturnNewDay(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppBackOrFront(AppBackFrontEvent event) {
        showBackView(event.isBack());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRewardActivity(ShowRewardEvent event) {
        // The event's app name becomes the title; no phone-fragment value is sent and the ad is
        // not a reward video.
        startRewardFullActivityWithTags(event.getScene(), event.getCoin(), event.getTxq(), event.getAppName(), "", false);
    }

    public final void selectTabIndex(int index) {
        // The bounds check tests tabIndex, copied into mChoseIndex, while setSelect gets index;
        // onNewIntent passes tabIndex as index, so both are equal on that path and only 0 to 3
        // pass.
        mChoseIndex = tabIndex;
        if (mChoseIndex >= 0 && mChoseIndex < 4) {
            bottomTabView.setSelect(index);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            // getInt returns 0 when "index" is missing, so an intent with other extras selects the
            // first tab.
            tabIndex = intent.getExtras().getInt("index");
        }
        selectTabIndex(tabIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRewardClick(VideoRewardClickEvent event) {
        // Forces the short-video route: tag "fra_video" and pageType 3, so the red-packet ad uses
        // scene 12 and the loading dialog opens on this activity.
        fragmentTag = "fra_video";
        pageType = 3;
        showRewardPopup();

    }

    public final void fetchTxTips() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.getTxTips(getRequestBody(new BaseBean<>())), new ApiCallback<BaseResultBean<MTXTips>>() {
            @Override
            public void onSuccess(BaseResultBean<MTXTips> data) {
                if (data.doesSuccess()) {
                    LogUtils.log("MainActivity", "getTxTips success");
                    // Tips are kept twice: as JSON in preferences and as a list in RuntimeData.
                    PreferenceStore.setTxTips(GsonUtils.toJson(data.getData()));
                    RuntimeData.getInstance().setTipList(data.getData().getList());
                } else {
                    LogUtils.log("MainActivity", "getTxTips 失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.log("MainActivity", "getTxTips 失败");
            }
        });
    }

    public final void fetchDoubleConfig() {
        // A failure leaves any earlier double config in RuntimeData unchanged.
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(apiService.getDoubleConfig(getRequestBody(new BaseBean<>())),
                new ApiCallback<BaseResultBean<MDoubleConfig>>(false) {
                    @Override
                    public void onSuccess(BaseResultBean<MDoubleConfig> data) {
                        if (data.doesSuccess()) {
                            LogUtils.log("MainActivity", "getDoubleConfig 成功");
                            RuntimeData.getInstance().setDoubleConfig(data.getData());
                        } else {
                            LogUtils.log("MainActivity", "getDoubleConfig 失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.log("MainActivity", "getBaseConfig 失败");
                    }
                });
    }

    public final void fetchPopConfig() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.getPopConfig(getRequestBody(new BaseBean<>())), new ApiCallback<BaseResultBean<MPopConfigBean>>(false) {
            @Override
            public void onSuccess(BaseResultBean<MPopConfigBean> data) {
                if (data.doesSuccess()) {
                    LogUtils.log("MainActivity", "getPopConfig 成功");
                    if (data.getData().getPop_config() != null) {
                        // Checks every popup item: type 1 fills the interstitial popup slot and
                        // type 2 the reward popup slot, and when several items share a type the
                        // last one wins; other types are skipped.
                        for (int i = 0; i < data.getData().getPop_config().size(); i++) {
                            MPopConfigBean.MPopConfigItemBean item = data.getData().getPop_config().get(i);
                            if (item.getPopup_type() == 1) {
                                RuntimeData.getInstance().setInterstitialPopConfig(item);
                            }
                            if (item.getPopup_type() == 2) {
                                RuntimeData.getInstance().setRewardPopConfig(item);
                            }
                        }
                    }
                } else {
                    LogUtils.log("MainActivity", "getPopConfig 失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.log("MainActivity", "getPopConfig 失败");
            }
        });
    }

    /**
     * 版本检测
     */
    public final void fetchVersion() {
        // A failure only writes a log line, so no update prompt appears for this start.
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.getVersion(getRequestBody(new BaseBean<>())), new ApiCallback<BaseResultBean<MVersion>>() {
            @Override
            public void onSuccess(BaseResultBean<MVersion> data) {
                if (data.doesSuccess()) {
                    LogUtils.log("MainActivity", "getVersion 成功");
                    // Only need_update equal to 1 opens the update dialog, and it also marks the
                    // update as shown.
                    if (data.getData().getNeed_update() == 1) {
                        RuntimeData.getInstance().setIsUpdateShown(true);
                        MVersion.Version version = data.getData().getVersion();
                        AppNavigator.showUpdateDialog(MainActivity.this, version.getDownload_url(), version.getUpdate_desc(), version.getVersion_num());
                    }
                } else {
                    LogUtils.log("MainActivity", "getVersion 失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.log("MainActivity", "getVersion 失败");
            }
        });
    }

    public final void sendDailyReport() {
        // Sends one daily report on each creation; the reply is only logged.
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.sendDailyReport(getRequestBody(new CReportDaily())), new ApiCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean data) {
                if (data.doesSuccess()) {
                    LogUtils.log("MainActivity", "sendDailyReport 成功");
                } else {
                    LogUtils.log("MainActivity", "sendDailyReport 失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.log("MainActivity", "sendDailyReport 失败");
            }
        });
    }
}
