/*
 * Hosts the bottom-tab main screen and coordinates ads, the floating task ball and reward results
 * for its pages. onCreate either builds the tabs at once or requests the base config. It also
 * starts the config, version, double-config and daily-report requests, preloads ads, adds
 * shortcuts and asks for location permission. Reward requests and EventBus events record
 * rewardScene and currentFragTag, and onAdClosed later uses that tag to hand a pending reward back
 * to the page that asked. tabType picks the cached ball and the scene number, and decides whether
 * overlays attach to this activity or to AppActivity.getActivity(). A granted location permission
 * leads to one network fix, a reverse geocode to a city, and a fast app config filtered by brand
 * and city.
 */
package com.xq.qyad.ui;

import android.Manifest;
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.anythink.nativead.api.ATNativeAdView;
import com.baidu.mobads.sdk.api.AppActivity;
import com.gxnn.qmdz.R;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.config.MBaseConfig;
import com.xq.qyad.bean.dt.CTaskBall;
import com.xq.qyad.bean.dt.MTaskBall;
import com.xq.qyad.bean.fastapp.MFastAppConfig;
import com.xq.qyad.bean.task.CReportDaily;
import com.xq.qyad.databinding.ActivityMain2Binding;
import com.xq.qyad.ui.dialog.RewardAdFullActivity;
import com.xq.qyad.ui.mine.MineFragment;
import com.xq.qyad.ui.step.StepFragmentNews;
import com.xq.qyad.ui.task.NewsPointView;
import com.xq.qyad.ui.task.TaskFragment;
import com.xq.qyad.ui.tixian.TixianFragment;
import com.xq.qyad.ui.zixun.FragmentZixunVideo;

import app.main.core.ad.DrawAdPreloader;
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
import app.main.core.util.ErrorReporter;
import app.main.core.util.LoadingDialog;
import app.main.core.util.helper.DensityUtils;
import app.project.base.common.ActivityStack;
import lib.app.core.util.AppState;
import lib.kit.core.util.ImmersiveHelper;
import app.util.data.AppNavigator;
import app.util.data.LogUtils;
import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;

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

public class MainStepActivity extends BaseAdActivity {

    /**
     * Page the ball belongs to. Values 1, 2 and 3 select tabBall1 to tabBall3, and getRewardScene
     * maps them to 10, 11 or 12. Value 3 also attaches overlays and the loading dialog to this
     * activity rather than to AppActivity.getActivity().
     */
    public int tabType;
    /**
     * Last index read from onNewIntent extras, 0 until one arrives; passed to selectTab.
     */
    public int tabIndex = 0;
    /**
     * Scene of the latest reward request, handed back with the reward in onAdClosed. A ball reward
     * pop sets it to 49.
     */
    public int rewardScene;
    /**
     * Routes onAdClosed: "fra_dy", "fra_0", "fra_task", "point" or "fra_video".
     * dismissPoint resets it to "".
     */
    public String currentFragTag;
    public ActivityMain2Binding binding;
    public LoadingDialog loadingDialog;
    /**
     * Built in setupBottomTabs; selectTab and addFirstFragment call into it, so the tabs must be
     * built before they run.
     */
    public NavigationController bottomNav;
    /**
     * Tab pages in bottom-bar order, so a tab index is also an index here. With taskTabEnabled the
     * order is StepFragmentNews, TaskFragment, TixianFragment, MineFragment. Otherwise it is
     * StepFragmentNews, FragmentZixunVideo, TaskFragment, MineFragment.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Full-screen white cover added while the app is in the background; null while not shown.
     */
    public View backView;
    /**
     * The ball view currently attached, or null. showPointView removes any earlier one first, so
     * at most one is referenced.
     */
    public NewsPointView newsPointView;
    public FloatingAdView rewardAdView;
    /**
     * Both are kept so that onDestroy can remove a listener that is still registered.
     */
    public LocationManager locationManager;
    public LocationListener locationListener;
    /**
     * Set by onDoubleReward, then consumed and cleared by onAdClosed.
     */
    public RewardResult pendingReward;
    /**
     * Cached ball per tabType 1, 2 and 3. fetchTaskBall reuses a cached ball instead of requesting
     * one, and the ball view writes its updates back here.
     */
    public MTaskBall tabBall1, tabBall2, tabBall3;
    /**
     * Fast app items taken from the base config in onCityResolved.
     */
    public ArrayList<MFastAppConfig.MFastAppConfigItem> fastAppItems;
    /**
     * City name from reverse geocoding. It is written on an OkHttp thread and stays null until the
     * first successful reply.
     */
    public String currentCity;

    public long backTime;//退到后台的时间

    /**
     * Detaches the floating red packet from the root chosen by tabType: the first child of the
     * content view of this activity for 3, of AppActivity.getActivity() otherwise. The field is
     * cleared in finally, so it is dropped even when the cast or the removal throws.
     */
    private void removeRewardAdView() {
        if (rewardAdView != null) {
            try {
                if (tabType == 3) {
                    ((RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).removeView(rewardAdView);
                } else {
                    // With no current AppActivity nothing is removed, but the field is still
                    // cleared.
                    if (AppActivity.getActivity() != null) {
                        ((RelativeLayout) ((ViewGroup) AppActivity.getActivity().findViewById(android.R.id.content)).getChildAt(0)).removeView(rewardAdView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                rewardAdView = null;
            }
        }
    }

    //结束loading动画
    @Override
    public void onAdDismissed() {
        // Base handling runs first, then any loading dialog shown while the ad was being fetched
        // is closed.
        super.onAdDismissed();
        hideLoadingDialog();
    }

    //飘红包
    public final void showRewardAdView() {
        // Once the stored flag is set, right after the first add below, later calls return here
        // without building a view.
        if (PreferenceStore.isRewardAdShown()) {
            return;
        }
        rewardAdView = new FloatingAdView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The overlay's own close callback detaches it and clears rewardAdView.
        rewardAdView.setListener(() -> {
            removeRewardAdView();
        });
        rewardAdView.setLayoutParams(layoutParams);

        // Attaches to the same root that removeRewardAdView detaches from, chosen by tabType.
        if (tabType == 3) {
            ((RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(rewardAdView);
        } else {
            ((RelativeLayout) ((ViewGroup) AppActivity.getActivity().findViewById(android.R.id.content)).getChildAt(0)).addView(rewardAdView);
        }
        PreferenceStore.setRewardAdShown(true);


    }

    //显示任务气泡
    public final void showPointView(MTaskBall tb) {
        // A null ball shows nothing; TaskBallCallback can pass null when tabType is not 1, 2 or 3.
        if (tb == null) {
            return;
        }
        try {
            currentFragTag = "point";
            // Any ball already shown is released and removed first, so only one view stays
            // attached.
            if (newsPointView != null) {
                dismissPoint();
            }
            Log.d("MainStepActivity", "showPoint2");
            newsPointView = new NewsPointView(this);

            // A fixed 140 x 130 dp box, centred vertically against the right edge with a 5 dp
            // margin.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(this, 140), DensityUtils.dp2px(this, 130));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = DensityUtils.dp2px(this, 5);

            newsPointView.setLayoutParams(layoutParams);
            newsPointView.setListener(new NewsPointView.PointViewListener() {
                @Override
                public void onRedPacketClick() {
                    MainStepActivity.this.onRedPacketClick();
                }

                // The view hands back its updated ball, which is stored under the current tabType
                // so the next fetchTaskBall for that page reuses it. Any other tabType stores
                // nothing.
                @Override
                public void onBallStart(MTaskBall taskBall) {
                    if (tabType == 1) {
                        tabBall1 = taskBall;
                    }

                    if (tabType == 2) {
                        tabBall2 = taskBall;
                    }

                    if (tabType == 3) {
                        tabBall3 = taskBall;
                    }

                }

                // Same write-back as onBallStart.
                @Override
                public void onBallEnd(MTaskBall taskBall) {
                    if (tabType == 1) {
                        tabBall1 = taskBall;
                    }

                    if (tabType == 2) {
                        tabBall2 = taskBall;
                    }

                    if (tabType == 3) {
                        tabBall3 = taskBall;
                    }
                }
            });

            // The red packet overlay is offered each time a ball is shown; showRewardAdView
            // returns early once its flag is stored.
            showRewardAdView();

            // Added after the red packet overlay in the same RelativeLayout, so the ball is drawn
            // above it.
            if (tabType == 3) {
                ((RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(newsPointView);
            } else {
                ((RelativeLayout) ((ViewGroup) AppActivity.getActivity().findViewById(android.R.id.content)).getChildAt(0)).addView(newsPointView);
            }
            newsPointView.setData(tabType, tb);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Releases the ball view and detaches it from the root chosen by the current tabType. The
     * reference is cleared even if removal throws. currentFragTag is reset to "" only when a view
     * existed.
     */
    public final void dismissPoint() {
        Log.d("MainStepActivity", "dismissPoint2");
        if (newsPointView != null) {
            try {
                newsPointView.release();
                if (tabType == 3) {
                    ((RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).removeView(newsPointView);
                } else {
                    if (AppActivity.getActivity() != null) {
                        ((RelativeLayout) ((ViewGroup) AppActivity.getActivity().findViewById(android.R.id.content)).getChildAt(0)).removeView(newsPointView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                newsPointView = null;
            }
            currentFragTag = "";
        }
    }


    /**
     * Back presses show an exit panel holding a native ad loaded with 24. Cancel hides the panel;
     * confirm calls ActivityStack.finishAll.
     */
    public final void showBottomBanner() {
        binding.exitTipLayout.setVisibility(View.VISIBLE);
        ATNativeAdView nativeAdView = binding.exitAdView;
        View selfRenderView = nativeAdView.findViewById(R.id.self_render_view);
        bindNativeAdView(nativeAdView, selfRenderView);
        loadNativeAd(24);


        binding.exitCancel.setOnClickListener(v -> hideBannerView(v));
        binding.exitConfirm.setOnClickListener(v -> {
            ActivityStack.getInstance().finishAll();
        });
    }

    private void hideBannerView(View view) {
        binding.exitTipLayout
                .setVisibility(View.GONE);
    }

    /**
     * Each config-load event fetches the interstitial config only while RuntimeData still holds
     * none, so a loaded config is not requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isCpConfigNull(ConfigLoadEvent event) {
        if (RuntimeData.getInstance().getInterstitialConfig() == null) {
            getInterstitialConfig();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowPoint(ShowPointEvent event) {
        if (event.isShow()) {
            onShowPoint(event.getType(), event.getText());
        } else {
            dismissPoint();
        }

    }

    //已有气泡时只更新提示文字，否则拉取当前页的气泡
    public final void onShowPoint(int type, String text) {
        // tabType switches before fetching, so fetchTaskBall and TaskBallCallback use the new
        // page's cache slot.
        tabType = type;
        if (newsPointView == null) {
            fetchTaskBall();
        } else {
            // With a ball already showing, tabType still changes but the view keeps its ball; only
            // the text is updated.
            newsPointView.updateTag(text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowPointScroll(PointScrollEvent event) {
        // List scrolls are forwarded to the ball view only while one is shown.
        if (newsPointView != null) {
            newsPointView.onScroll();
        }
    }

    //按回退键，显示底部横幅广告
    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity by itself; leaving goes through
        // the exit panel's confirm button.
        showBottomBanner();
    }

    //把翻倍奖励结果交给触发它的页面
    @Override
    public void onAdClosed() {

        // Base handling runs first; a reward recorded by onDoubleReward is then routed by the tag
        // current at close time.
        super.onAdClosed();
        try {
            // Without a pending reward, closing an ad does nothing more here.
            if (pendingReward != null) {
                // String.valueOf turns a null reward text into "null" instead of throwing.
                String rewardText = String.valueOf(pendingReward.getRewardText());
                setRewardHandled(true);
                // Tag "fra_dy" consumes the reward with no further action.
                if (currentFragTag.equals("fra_dy")) {

                } else if (currentFragTag.equals("fra_0")) {
                    ((StepFragmentNews) fragments.get(0)).onVideoAdFinished(rewardText, rewardScene);
                } else if (currentFragTag.equals("fra_task")) {
                    // TaskFragment's index depends on the tab layout: 1 with taskTabEnabled and 2
                    // without, as createFragments orders them.
                    if (AppState.taskTabEnabled) {
                        ((TaskFragment) fragments.get(1)).onRewardResult(rewardText, rewardScene);
                    } else {
                        ((TaskFragment) fragments.get(2)).onRewardResult(rewardText, rewardScene);
                    }

                } else if (currentFragTag.equals("point")) {
                    // Ball rewards use the tab's scene, except a reward pop, which set rewardScene
                    // to 49 and keeps it. Example: with tabType 2, a rewardScene of 49 stays 49,
                    // while a rewardScene of 30 becomes 11.
                    int sceneNew = getRewardScene();
                    if (rewardScene == 49) {
                        sceneNew = rewardScene;
                    }
                    if (pendingReward == null) {
                        newsPointView.showReward("", sceneNew);
                    } else {
                        newsPointView.showReward(rewardText, sceneNew);
                    }
                } else if (currentFragTag.equals("fra_video")) {
                    // The video page receives only an event with empty text, not the reward text.
                    EventBus.getDefault().post(new ShortVideoRewardEvent(""));
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally, so a reward is delivered at most once even when routing throws.
            if (pendingReward != null) {
                pendingReward = null;
            }
        }
    }


    @Override
    public void onDoubleReward(RewardResult rewardResult) {
        // Only stores the result; delivery waits for onAdClosed.
        super.onDoubleReward(rewardResult);
        LogUtils.log("BaseAdActivity", "doDoubleReward fraTag = " + currentFragTag);
        pendingReward = rewardResult;
    }

    @Override
    public void requestRewardVideo(int scene, String tag) {
        // Scene and tag are recorded before the base request so that onAdClosed can route the
        // result back to the page that asked.
        rewardScene = scene;
        currentFragTag = tag;
        super.requestRewardVideo(scene, tag);
    }

    @Override
    public void requestLotteryDialog(int scene, String tag, String coin, String txq, String title) {
        // Same recording as requestRewardVideo, for the lottery dialog path.
        rewardScene = scene;
        currentFragTag = tag;
        super.requestLotteryDialog(scene, tag, coin, txq, title);
    }

    @Override
    public void startRewardAd(int scene, String coin, String txq, boolean isRewardVideo) {
        // Opens the full-screen reward activity with an empty app name and phoneFragmentNum.
        openRewardAdFull(scene, coin, txq, "", "", isRewardVideo);
    }


    /**
     * Starts RewardAdFullActivity with every argument as an intent extra, under request code
     * 10086.
     */
    public void openRewardAdFull(int scene, String coin, String txq, String appName, String phoneFragmentNum
            , boolean isRewardVideo) {
        Intent intent = new Intent();
        intent.setClass(MainStepActivity.this, RewardAdFullActivity.class);
        intent.putExtra("coin", coin);
        intent.putExtra("txq", txq);
        intent.putExtra("scene", scene);
        intent.putExtra("appName", appName);
        intent.putExtra("isRewardVideo", isRewardVideo);
        intent.putExtra("phoneFragmentNum", phoneFragmentNum);
        startActivityForResult(intent, 10086);
    }


    /**
     * Each call closes a dialog still showing, then creates a new one. The dialog attaches to this
     * activity for tabType 3 and to AppActivity.getActivity() otherwise.
     */
    public final void showLoadingDialog() {
        Activity act = this;
        if (tabType == 3) {
            act = this;
        } else {
            act = AppActivity.getActivity();
        }
        // The old dialog is closed first, so only the newest one is held in loadingDialog.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(act, R.style.CustomDialog);
        loadingDialog.show();
    }


    /**
     * Does nothing when no dialog is held; otherwise it dismisses the dialog and drops the
     * reference.
     */
    public final void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /**
     * Maps tabType 1, 2 and 3 to its cached ball; any other value gives null.
     */
    public final MTaskBall getCurrentTabBall() {
        if (tabType == 1) {
            return tabBall1;
        } else if (tabType == 2) {
            return tabBall2;
        } else if (tabType == 3) {
            return tabBall3;
        }
        return null;
    }

    /**
     * Shows the cached ball for the current tabType if there is one. Otherwise it requests a ball
     * for tabType, and TaskBallCallback caches and shows it.
     */
    public final void fetchTaskBall() {

        if (getCurrentTabBall() != null) {
            showPointView(getCurrentTabBall());
            return;
        }

        ApiService service = ApiClient.getInstance().create(ApiService.class);
        CTaskBall cTaskBall = new CTaskBall(tabType, "");
        ApiClient.getInstance().request(
                service.getTaskFloatBall(getRequestBody(cTaskBall)),
                new TaskBallCallback(this));
    }

    //检测版本
    public final void fetchVersion() {
        // VersionCallback opens the update dialog when the reply asks for it.
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        BaseBean baseBean = new BaseBean<>();
        ApiClient.getInstance().request(
                service.getVersion(getRequestBody(baseBean))
                , new VersionCallback(this));
    }

    public final void fetchDoubleConfig() {
        // Sent without a loading indicator; DoubleConfigCallback stores the reply in RuntimeData.
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        BaseBean baseBean = new BaseBean<>();
        ApiClient.getInstance().request(
                service.getDoubleConfig(getRequestBody(baseBean))
                , new DoubleConfigCallback(this, false));
    }

    /**
     * tabType 3 gives 12 and 2 gives 11; 1 or any other value gives 10.
     */
    public final int getRewardScene() {
        int sceneId = 10;
        if (tabType == 3) {
            sceneId = 12;
        } else if (tabType == 2) {
            sceneId = 11;
        }
        return sceneId;
    }

    //按手机品牌选出快应用配置，所在城市被屏蔽时清空
    public final void setFastAppConfigForBrand(ArrayList<MFastAppConfig.MFastAppConfigItem> fastAppItemsNew) {
        // Null or empty input clears the stored config.
        if (fastAppItemsNew == null || fastAppItemsNew.size() == 0) {
            RuntimeData.getInstance().setFastAppConfig(null);
            return;
        }
        //当前机型
        String currentBrand = Build.BRAND.toLowerCase();
        LogUtils.log("MainStepActivity", "GAODEMAP -- brand = " + currentBrand);
        // Only the first item whose app_store matches is used. If none matches, the stored config
        // is left unchanged.
        for (int i = 0; i < fastAppItemsNew.size(); i++) {
            MFastAppConfig.MFastAppConfigItem fastAppItem = fastAppItemsNew.get(i);
            if (!currentBrand.equals(fastAppItem.getApp_store())) {
                continue;
            }

            ArrayList<String> blockCities = fastAppItem.getBlock_cities();
            boolean isBlocked = false;
            if (blockCities != null && blockCities.size() > 0) {
                for (int j = 0; j < blockCities.size(); j++) {
                    String city = blockCities.get(j);
                    // This is a substring match, so a blocked entry counts when it appears
                    // anywhere in currentCity. onCityResolved makes sure currentCity is non-empty
                    // before calling.
                    if (currentCity.contains(city)) {
                        isBlocked = true;
                        break;
                    }
                }
            }

            // A blocked city clears the config rather than falling back to a later item for the
            // same brand, because the loop breaks right after.
            if (isBlocked) {
                RuntimeData.getInstance().setFastAppConfig(null);
            } else {
                RuntimeData.getInstance().setFastAppConfig(fastAppItem);
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void KSSplashToRewardVideoShow(KSSplashEvent event) {
        dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRewardActivity(ShowRewardEvent event) {
        // Opened as a non-video reward, with no phoneFragmentNum.
        openRewardAdFull(event.getScene(), event.getCoin(), event.getTxq(), event.getAppName(), "", false);
    }

    /**
     * The tab order must match createFragments, because onSelected looks fragments up by tab
     * index.
     */
    public final void setupBottomTabs() {
        PageNavigationView bottomTabs = binding.bottomNavigation;
        PageNavigationView.CustomBuilder bottomBuilder = bottomTabs.custom();
        bottomBuilder.addItem(createTabItem(R.string.icon_home, "首页"));
        if (AppState.taskTabEnabled) {
            bottomBuilder.addItem(createTabItem(R.string.icon_task, "赚赚"));
            bottomBuilder.addItem(createTabItem(R.string.icon_tx, "提现"));
            bottomBuilder.addItem(createTabItem(R.string.icon_mine, "我的"));

        } else {
            bottomBuilder.addItem(createTabItem(R.string.icon_video, "视频"));
            bottomBuilder.addItem(createTabItem(R.string.icon_task, "赚赚"));
            bottomBuilder.addItem(createTabItem(R.string.icon_mine, "我的"));
        }

        bottomNav = bottomBuilder.build();
        bottomNav.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int oldIndex) {
                // Each tab click is reported with the new and the old index.
                ErrorReporter.Companion.getInstance().report("MainStepActivity", "BottomTab", "CLICK", index, "TO-" + index, "", oldIndex + "");
                Fragment fragment = fragments.get(index);
                if (fragment != null) {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();

                    // A fragment already added is shown and gets onResume called directly, since
                    // hide and show do not move it through its lifecycle. On a first visit it is
                    // added into frameLayout.
                    if (fragment.isAdded()) {
                        fragmentTransaction.show(fragment);
                        fragment.onResume();
                    } else {
                        fragmentTransaction.add(R.id.frameLayout, fragment);
                        fragmentTransaction.show(fragment);
                    }
                    // The previous page is paused and hidden in the same transaction.
                    // commitAllowingStateLoss lets the change go through even after state has been
                    // saved.
                    fragments.get(oldIndex).onPause();
                    fragmentTransaction.hide(fragments.get(oldIndex));
                    fragmentTransaction.commitAllowingStateLoss();
                }

                EventBus.getDefault().post(new TabChangeEvent(index, oldIndex));

                // The home page refreshes on every selection. The video page is notified only in
                // the layout without taskTabEnabled, where index 1 is FragmentZixunVideo.
                if (index == 0) {
                    ((StepFragmentNews) fragments.get(0)).refreshAll();
                }
                if (index == 1 && (!AppState.taskTabEnabled)) {
                    ((FragmentZixunVideo) fragments.get(1)).onTabShow();
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        // Only the first page is added now; the other pages are added on their first tab visit.
        addFirstFragment();

    }

    public final void setupViews() {
        // The fragments must exist before the tabs, because tab selection and addFirstFragment
        // read the list.
        createFragments();
        setupBottomTabs();
    }

    public final void createFragments() {
        fragments = new ArrayList<>();
        StepFragmentNews stepFragment = new StepFragmentNews();
        fragments.add(stepFragment);
        if (AppState.taskTabEnabled) {
            TaskFragment taskFragment = new TaskFragment();
            fragments.add(taskFragment);

            Fragment tixianFragment = new TixianFragment();
            Bundle args = new Bundle();
            // The tab instance of TixianFragment gets needBack false and isTab true.
            args.putBoolean("needBack", false);
            args.putBoolean("isTab", true);
            tixianFragment.setArguments(args);
            fragments.add(tixianFragment);

            MineFragment mFragment = new MineFragment();
            fragments.add(mFragment);
        } else {
            FragmentZixunVideo vFragment = new FragmentZixunVideo();
            fragments.add(vFragment);

            TaskFragment taskFragment = new TaskFragment();
            fragments.add(taskFragment);

            MineFragment mFragment = new MineFragment();
            fragments.add(mFragment);

        }

    }


    public final TabItemView createTabItem(int glyphRes, String title) {

        TabItemView item = new TabItemView(this);
        item.setup(glyphRes, title);
        return item;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any request goes out, so events raised by the replies are received;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        binding = ActivityMain2Binding.inflate(getLayoutInflater());
        ImmersiveHelper.apply(this);
        setContentView(binding.getRoot());
        // When getIsInsertScreen is true the tabs are built now. Otherwise setupViews is not
        // called here, and the base config is requested with a loading indicator.
        if (RuntimeData.getInstance().getIsInsertScreen()) {
            setupViews();
        } else {
            getBaseConfig();
        }

        // The interstitial config is fetched only when missing; isCpConfigNull fetches it again on
        // a ConfigLoadEvent if it is still missing.
        if (RuntimeData.getInstance().getInterstitialConfig() == null) {
            getInterstitialConfig();
        }

        fetchVersion();
        fetchDoubleConfig();

        reportDaily();

        // Warms the reward, full-screen, feed and draw ads; the first two also get this activity.
        RewardAdPreloader.getInstance().preload(false, this);
        FullAdPreloader.getInstance().preload(false, this);
        FeedAdPreloader.getInstance().preload(false);
        DrawAdPreloader.getInstance().preload(false);

        initShortcuts();
        // Asks for fine and coarse location with code 1980; onRequestPermissionsResult starts
        // location updates when the first is granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1980);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // locationManager is set only by startLocationUpdates, so it stays null if updates never
        // started. Removing the listener stops any fix still pending.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Without extras, the previous tabIndex (0 at first) is selected again.
        if (intent.getExtras() != null) {
            tabIndex = intent.getExtras().getInt("index");
        }
        selectTab(tabIndex);
    }


    public final void selectTab(int index) {
        // The 0 to 3 range is checked on the field tabIndex. onNewIntent passes tabIndex itself,
        // so there the checked and the selected value are the same.
        if (tabIndex >= 0 && tabIndex < 4) {
            bottomNav.setSelect(index);
        }

    }

    public final void addFirstFragment() {
        // With no fragment list or no first page, tab 0 is only marked as selected.
        if (fragments == null || fragments.get(0) == null) {
            bottomNav.setSelect(0);
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, fragments.get(0));
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityCloseForShowCP(ActivityCloseEvent event) {
        // When another screen closes, an interstitial is shown only if RuntimeData marks that
        // scene for one.
        if (RuntimeData.getInstance().isInterstitialByScene(event.getScene())) {
            showInterstitialAd(event.getScene());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppBackOrFront(AppBackFrontEvent event) {
        // Background and foreground changes toggle the white cover through showBackView.
        showBackView(event.isBack());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowPointView(PointViewEvent event) {
        int scene = event.getScene();
        if (currentFragTag.equals("fra_video")) {
            // On the video tab the ball event becomes a ShortVideoPointEvent plus an interstitial for
            // the same scene.
            EventBus.getDefault().post(new ShortVideoPointEvent());
            showInterstitialAd(scene);
        } else {
            // Otherwise the event is acted on only while a ball is visible. A reward pop uses
            // scene 49, which onAdClosed keeps.
            if (newsPointView != null && newsPointView.getVisibility() == View.VISIBLE) {
                // The ball's reward animation is stopped before an ad is requested for it.
                newsPointView.setRewardAnim(false);
                if (event.isRewardPop()) {
                    rewardScene = 49;
                    showRedPacketAd(rewardScene);
                    // The loading dialog stays until onAdDismissed hides it.
                    showLoadingDialog();
                } else {
                    showPointInterstitialAd(true, scene);
                }
            }
        }


    }

    public final void showRewardPop() {
        // rewardScene is not changed here; onAdClosed derives the ball's scene from tabType unless
        // it is 49.
        showRedPacketAd(getRewardScene());
        showLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRewardClick(VideoRewardClickEvent event) {
        // The tag and tabType 3 make the result post ShortVideoRewardEvent and attach the loading dialog
        // to this activity; the scene is 12.
        currentFragTag = "fra_video";
        tabType = 3;
        showRewardPop();
    }

    public final void onRedPacketClick() {
        // Called from the ball view's red packet button through the listener set in showPointView.
        Log.d("MainStepActivity", "onGetRedPClick");
        try {
            // the red packet's video is the ball's, whatever an earlier request left as the tag
            currentFragTag = "point";
            showRewardPop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initShortcuts() {
        // The shortcuts are handled once per pending flag. The flag is cleared even below N_MR1,
        // where no shortcuts are added.
        if (PreferenceStore.isShortcutPending()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

                // Both shortcuts open LoadingActivity; the ids "sign" and "tx" tell them apart.
                ShortcutInfoCompat signShortcut = new ShortcutInfoCompat.Builder(this, "sign")
                        .setShortLabel("今日打卡签到")
                        .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_show_sign))
                        .setIntent(new Intent(Intent.ACTION_MAIN, null, this, LoadingActivity.class))
                        .build();

                ShortcutInfoCompat txShortcut = new ShortcutInfoCompat.Builder(this, "tx")
                        .setShortLabel("天天领现金")
                        .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_show_tx))
                        .setIntent(new Intent(Intent.ACTION_MAIN, null, this, LoadingActivity.class))
                        .build();
                ArrayList<ShortcutInfoCompat> arrayList = new ArrayList<>();
                arrayList.add(signShortcut);
                arrayList.add(txShortcut);
                ShortcutManagerCompat.addDynamicShortcuts(this, arrayList);
            }
            PreferenceStore.setShortcutPending(false);
        }

    }

    public final void fetchCityFromCoordinates(double latitude, double longitude) {
        // Reverse-geocodes the point with the AMap web API and takes addressComponent.city from
        // the JSON reply.
        Log.d("MainStepActivity", "GAODEMAP -- getCityFromCoordinates   Latitude: " + latitude + ", Longitude: " + longitude);
        final String API_KEY = "YOUR_AMAP_API_KEY";
        final String BASE_URL = "https://restapi.amap.com/v3/geocode/regeo";
        // A new OkHttpClient is built on each call. The location goes out as longitude then
        // latitude, formatted with Locale.US so decimals use a dot. Longitude 116.4 with latitude
        // 39.9 becomes location=116.400000,39.900000.
        OkHttpClient client = new OkHttpClient();
        // 构建请求URL
        String url = String.format(Locale.US, "%s?location=%f,%f&key=%s", BASE_URL, longitude, latitude, API_KEY);

        Request request = new Request.Builder()
                .url(ApiClient.url(url))
                .build();

        // The callback runs on an OkHttp background thread, so currentCity is set off the main
        // thread and onCityResolved is posted to it.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Network failures are only printed; currentCity stays as it was and no fast app
                // config is chosen.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the body and closes it; the else branch closes unsuccessful
                    // responses explicitly.
                    final String responseBody = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        JSONObject regeocodeObject = jsonObject.getJSONObject("regeocode");
                        JSONObject addressComponentObject = regeocodeObject.getJSONObject("addressComponent");
                        // A missing regeocode, addressComponent or city key throws JSONException,
                        // which is printed and leaves currentCity unchanged.
                        String city = addressComponentObject.getString("city");
                        LogUtils.log("MainStepActivity", "GAODEMAP -- 当前城市：" + city);
                        currentCity = city;
                        runOnUiThread(MainStepActivity.this::onCityResolved);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    public final void onCityResolved() {
        // The items come with the base config. Applies the config only after both the config items
        // and the city are known.
        MBaseConfig baseConfig = RuntimeData.getInstance().getBaseConfig();
        // A missing base config leaves fastAppItems null, so nothing is chosen.
        fastAppItems = baseConfig == null ? null : baseConfig.getFast_app();
        if (fastAppItems != null && !TextUtils.isEmpty(currentCity)) {
            setFastAppConfigForBrand(fastAppItems);
        }
    }

    /**
     * Listens on the network provider with no minimum time or distance. The listener unregisters
     * itself after the first fix, so one location leads to one geocode request.
     */
    public final void startLocationUpdates() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LogUtils.log("MainStepActivity", "GAODEMAP -- Location   Latitude: " + latitude + ", Longitude: " + longitude);

                // 获取城市信息
                fetchCityFromCoordinates(latitude, longitude);

                // 停止定位
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                LogUtils.log("MainStepActivity", "GAODEMAP -- onStatusChanged");
            }

            @Override
            public void onProviderEnabled(String provider) {
                // 当位置提供者可用时调用
                LogUtils.log("MainStepActivity", "GAODEMAP -- onProviderEnabled provider = " + provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                // 当位置提供者不可用时调用
                LogUtils.log("MainStepActivity", "GAODEMAP -- onProviderDisabled provider = " + provider);
            }
        };
        // 检查权限并请求位置更新
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // Either permission is enough; the method returns without listening only when both are
            // denied.
            LogUtils.log("MainStepActivity", "GAODEMAP -- stop = ");
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        LogUtils.log("MainStepActivity", "GAODEMAP -- start = ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1980) {
            // Only grantResults[0], fine location, is checked. If it is denied while coarse
            // location is granted, updates are not started.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                LogUtils.log("MainStepActivity", "需要位置权限才能获取城市信息");
            }
        }
    }

    /**
     * Sent with a loading indicator, unlike the interstitial and double-reward config requests.
     */
    public final void getBaseConfig() {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        BaseBean baseBean = new BaseBean<>();
        ApiClient.getInstance().request(
                service.getBaseConfig(getRequestBody(baseBean))
                , new BaseConfigCallback(this, true));
    }

    public final void getInterstitialConfig() {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        BaseBean baseBean = new BaseBean<>();
        ApiClient.getInstance().request(
                service.getInterstitialConfig(getRequestBody(baseBean))
                , new InterstitialConfigCallback(this, false));
    }

    public final void reportDaily() {
        // Sent on each onCreate; DailyReportCallback only logs the outcome.
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        CReportDaily dailyReport = new CReportDaily();
        ApiClient.getInstance().request(
                service.sendDailyReport(getRequestBody(dailyReport))
                , new DailyReportCallback(this));
    }

    /**
     * Going to the background adds a white view the size of the display over the content root and
     * records backTime. Coming back removes that view and opens the settings guide when the stored
     * day differs from today.
     */
    public final void showBackView(boolean isBack) {
        LogUtils.log("MainStepActivity", "showBackView isBack = " + isBack);
        if (isBack) {
            // Added only once, even if background events repeat.
            if (backView == null) {
                backView = new View(this);
                backView.setBackgroundResource(R.color.white);
                DisplayMetrics dm = getResources().getDisplayMetrics();
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.width = dm.widthPixels;
                params.height = dm.heightPixels;
                params.format = PixelFormat.RGB_565;

                backView.setLayoutParams(params);
                ((RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(backView);
            }
        }

        if (!isBack) {
            if (backView != null) {
                ((RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).removeView(backView);
                backView = null;
            }
        }
        if (isBack) {
            backTime = System.currentTimeMillis();
        } else {
            // Checked on every return to the foreground, so the guide shows on each return while
            // the stored day differs from today.
            boolean isSameDay = isSameDayAsStored();
            if (!isSameDay) {
                AppNavigator.showSettingGuide(this);
            }
        }
    }


    /**
     * Compares the whole date, as LoadingActivity stores it.
     */
    public final boolean isSameDayAsStored() {
        int currentDay = PreferenceStore.today();
        int savedDay = PreferenceStore.getStoredDay();
        return currentDay == savedDay;
    }

    @Override
    public void showTxSuccessAndTxqSendDialog() {
        // Walks the added fragments in manager order. Only the first TixianFragment or
        // TaskFragment found is told to show its success dialog.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TixianFragment) {
                ((TixianFragment) fragment).showTxSuccessDialog();
                return;
            }
            if (fragment instanceof TaskFragment) {
                ((TaskFragment) fragment).showTxSuccessDialog();
                break;
            }
        }
    }


}
