/*
 * Startup screen. It runs the first-launch agreement dialog and the permission flow, then collects
 * device identifiers, resets per-day local counters, and loads a splash ad from the platform
 * chosen by AdSettings.platform. In parallel it requests the package blacklist and a guest login.
 * The companion callbacks set isLogined and isGetBlackappBack. goToMainActivity, which is reached
 * from ad close or fail callbacks, the jumpRun timer or onResume, proceeds only when both flags
 * are true, and at most once. An unbound user gets a login view that sends a WeChat auth request,
 * and the resulting WxLoginEvent is posted to the server before the main screen opens.
 */
package com.xq.qyad.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.gxnn.qmdz.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.BaseResponse;
import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.CBBean;
import com.xq.qyad.bean.CBlackAppInfo;
import com.xq.qyad.bean.CWxLogin;
import com.xq.qyad.bean.home.MLogin;
import com.xq.qyad.databinding.ActivityLoadingBinding;

import app.project.base.ads.AdEventFormatter;
import app.project.base.ads.gromore.AdManager;
import app.project.base.ads.topon.AdNetworkMapper;
import app.project.base.common.ActivityStack;
import app.project.base.common.AdShowInfo;
import app.project.base.common.RequestSigner;
import app.project.base.event.WxLoginEvent;
import app.project.base.http.HttpClient;
import app.project.base.settings.AdPlatform;
import app.project.base.settings.AdSettings;
import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.main.core.util.AppConfig;
import app.main.core.util.DialogManager;
import app.main.core.util.ErrorReporter;
import app.main.core.util.MainType;
import app.project.base.util.ScreenUtils;
import app.util.data.AppNavigator;
import app.project.base.util.data.AppUtils;
import app.util.data.EncodeUtils;
import app.util.data.GsonUtils;
import app.util.data.LogUtils;
import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;
import app.util.data.SpStorage;
import app.util.data.ToastUtils;
import app.device.crash.DeviceUtils;
import app.uikit.core.span.TouchableSpan;
import app.uikit.core.util.SkinHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadingActivity extends BaseActivity implements IIdentifierListener, ATSplashExListener {

    /**
     * onPause clears this flag and onResume sets it at its end. A goToMainActivity call while
     * paused therefore only sets it back to true and returns, and the next onResume performs the
     * jump.
     */
    public boolean needJump;
    /**
     * True between onResume and onPause. The ad load callbacks read it to defer showing while the
     * screen is not in front.
     */
    public boolean inForeBackground;

    /**
     * Set when a splash ad finishes loading while paused. onResume consumes it and shows the ad
     * for the current platform.
     */
    public boolean needShowSplashAd;
    /**
     * Read only by the TopOn onAdLoaded path. It is set once login is known to be WeChat-bound.
     */
    boolean isNeedShowSplash = false;
    /**
     * Set by BlackAppListCallback and isAppBlack when no installed package is on the list, or when
     * the list could not be fetched.
     */
    boolean isGetBlackappBack = false;
    private static final String TAG = "LoadingActivity";
    private Handler mHandler;
    /**
     * Fallback navigation posted by showTimer. Every ad show path removes it, so a shown ad takes
     * over until its close callback.
     */
    private Runnable jumpRun = new Runnable() {
        @Override
        public void run() {
            goToMainActivity();
        }
    };
    //广告加载完成后立即展示
    private boolean needMustShow = false;
    private FrameLayout mSplashContainer;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd mCsjSplashAd;

    private WMSplashAd mWindSplashAD;
    boolean isLogined = false;


    public ATSplashAd splashAd;
    private IWXAPI api;
    private ActivityLoadingBinding binding;
    /**
     * Adds 1 per tick every 100 ms and reposts itself until it is removed in showLoginView or
     * onDestroy. Starting from 20, the bar reaches 100 after 80 ticks, about 8 seconds. After that
     * the value stays clamped while ticking continues.
     */
    private Runnable progressRun = new Runnable() {
        @Override
        public void run() {
            cProgress++;
            LogUtils.info(TAG, "progressRun cProgress = " + cProgress);
            if (cProgress > 100) {
                cProgress = 100;
            }
            binding.progressBar.setProgress(cProgress);
            mHandler.postDelayed(progressRun, 100);
        }
    };
    /**
     * Retry task used by startLoadAdGromore while the GroMore manager is not yet initialised.
     */
    private Runnable gromoreAdrun = new Runnable() {
        @Override
        public void run() {
            startLoadAdGromore();
        }
    };
    private boolean isAgree = false;
    /**
     * Initial progress bar value; progressRun counts up from here.
     */
    private int cProgress = 20;

    /**
     * Registers for events so onWxLogin receives WxLoginEvent. When the first-launch dialog is
     * shown, its agree button continues to the permission flow; otherwise that flow starts here
     * directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SkinHelper.apply(this);

        EventBus.getDefault().register(this);
        mSplashContainer = binding.splashContainer;
        showTxTips();
        if (!showFirstDialog()) {
            //没有第一次打开弹窗  弹授权弹窗
            showShouquanBack();
        }
    }

    private void showTxTips() {
    }

    /**
     * Returns true while the stored first-dialog flag is set. Refusing calls
     * ActivityStack.finishAll. Agreeing clears the flag, so later launches skip the dialog and go
     * straight to showShouquanBack.
     */
    private boolean showFirstDialog() {
        if (PreferenceStore.isShowFirstDialog()) {
            //显示第一次打开提示弹窗
            String appName = getString(R.string.app_name);
            String contentTxt = "亲，感谢对" + appName + "一直以来的信任！我们依据最新的监管要求更新了《服务协议》与《隐私政策》，特向你说明如下：";
            binding.tvFirstContent.initSpanTouch();
            binding.tvFirstContent.setNeedForceEventToParent(true);
            binding.tvFirstContent.setText(generateSp(binding.tvFirstContent, contentTxt));
            binding.layoutFirstDialog.setVisibility(View.VISIBLE);
            binding.viewDialogMask.setVisibility(View.VISIBLE);
            binding.btnFirstRefuse.setOnClickListener(view -> {
                DialogManager.from(this).dismiss();
                ToastUtils.showLong("请您允许授权，我们才能继续为您提供服务");
                ActivityStack.getInstance().finishAll();
            });
            binding.btnFirstAgree.setOnClickListener(view -> {
                DialogManager.from(this).dismiss();
                PreferenceStore.setShowFirstDialog(false);
                binding.layoutFirstDialog.setVisibility(View.GONE);
                binding.viewDialogMask.setVisibility(View.GONE);
                showShouquanBack();
            });
            return true;
        }
        return false;
    }

    //为文本中的《服务协议》与《隐私政策》加上可点击的样式
    private SpannableString generateSp(TextView textView, String text) {
        // Each loop resumes its search at the end of the previous match, so every occurrence gets
        // its own span. The offset 6 is the length of each bracketed title. A match at index 10
        // gets a span over 10 to 16, and the next search starts at 16. The second loop returns
        // once no more matches are found.
        SpannableString spannable = new SpannableString(text);
        int privacyEnd = 0;
        int agreementEnd = 0;
        while (true) {
            int index = text.indexOf("《服务协议》", agreementEnd);
            if (index <= -1) {
                break;
            }
            agreementEnd = index + 6;
            spannable.setSpan(new TouchableSpan(textView, R.attr.app_skin_span_normal_text_color,
                    R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color,
                    R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View widget) {
                    AppNavigator.openServiceAgreement(LoadingActivity.this);
                }
            }, index, agreementEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        while (true) {
            int index = text.indexOf("《隐私政策》", privacyEnd);
            if (index <= -1) {
                return spannable;
            }
            privacyEnd = index + 6;
            spannable.setSpan(new TouchableSpan(textView, R.attr.app_skin_span_normal_text_color,
                    R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color,
                    R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View widget) {
                    AppNavigator.openPrivacyPolicy(LoadingActivity.this);
                }
            }, index, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Removes all three handler tasks and nulls mHandler. onSplashAdShow and onAdShow check for a
     * null handler, so a late ad callback after destruction skips the jumpRun removal, and
     * onAdShow also skips reporting.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (splashAd != null) {
            splashAd.onDestory();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(jumpRun);
            mHandler.removeCallbacks(gromoreAdrun);
            mHandler.removeCallbacks(progressRun);
            mHandler = null;
        }
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        inForeBackground = false;
        needJump = false;
    }

    /**
     * A jump deferred by goToMainActivity while paused is carried out here. needJump is set to
     * true only afterwards, so the very first resume never jumps.
     */
    @Override
    public void onResume() {
        super.onResume();
        inForeBackground = true;
        if (needJump) {
            goToMainActivity();
        }
        needJump = true;
        // Replays an ad load that finished while paused. The flag is cleared first so the ad is
        // shown only once.
        if (needShowSplashAd) {
            needShowSplashAd = false;
            if (AdSettings.platform == AdPlatform.TOPON) {
                showToponSplash();
            } else if (AdSettings.platform == AdPlatform.GROMORE) {
                showSplash();
            } else if (AdSettings.platform == AdPlatform.TOBID) {
                showTobidSplash();
            }
        }
    }

    /**
     * If the stored preference says permissions were already handled, no prompt is shown. Below
     * API 23 there are no runtime permissions, so the flow continues directly.
     */
    private void showShouquanBack() {
        if (PreferenceStore.isPermissionHandled()) {
            onPermissionBack();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkAndRequestPermission();
            } else {
                onPermissionBack();
            }
        }
    }

    /**
     * 检查缺少的权限并按需申请；系统版本是否 >= 23 由调用方判断。
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects only the permissions still missing among phone state and external storage read
        // and write.
        List<String> lackedPermission = new ArrayList<String>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (lackedPermission.size() == 0) {
            // 说明权限都已经通过，可以做你想做的事情去
            onPermissionBack();
        } else {
            // After the first request has been recorded, the app asks the system again only when
            // RuntimeData reports it is past the cutoff; otherwise it continues without asking. On
            // the first pass, the in-layout explanation dialog is shown instead.
            if (PreferenceStore.hasRequestedPermission()) {
                if (RuntimeData.getInstance().isAfterCutoff()) {
                    // 申请所需的权限
                    String[] requestPermissions = new String[lackedPermission.size()];
                    lackedPermission.toArray(requestPermissions);
                    // Request code 1024 must match the check in onRequestPermissionsResult.
                    requestPermissions(requestPermissions, 1024);
                    PreferenceStore.setRequestedPermission(true);
                } else {
                    onPermissionBack();
                }
            } else {
                showQuanxianDialog(lackedPermission);
            }
        }
    }

    /**
     * Both branches continue with onPermissionBack, so denial only adds a toast. An empty
     * grantResults array passes hasAllPermissionsGranted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            onPermissionBack();
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请打开所需要的权限以便正常使用。", Toast.LENGTH_LONG).show();
            onPermissionBack();
        }
    }

    /**
     * Cancel continues without asking and records that a request was made. Confirm asks the system
     * only past the cutoff. The dialog is marked as shown as soon as it is displayed, before
     * either button is pressed.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void showQuanxianDialog(List<String> lackedPermission) {
        String appName = getString(R.string.app_name);
        String contentTxt = appName + "需要申请访问以下权限：";
        binding.tvPermissionContent.setText(contentTxt);
        binding.layoutPermissionDialog.setVisibility(View.VISIBLE);
        binding.viewDialogMask.setVisibility(View.VISIBLE);
        binding.btnPermissionCancel.setOnClickListener(view -> {
            DialogManager.from(this).dismiss();
            binding.layoutPermissionDialog.setVisibility(View.GONE);
            binding.viewDialogMask.setVisibility(View.GONE);
            onPermissionBack();
            PreferenceStore.setRequestedPermission(true);
        });
        binding.btnPermissionSure.setOnClickListener(view -> {
            DialogManager.from(this).dismiss();
            binding.layoutPermissionDialog.setVisibility(View.GONE);
            binding.viewDialogMask.setVisibility(View.GONE);
            if (RuntimeData.getInstance().isAfterCutoff()) {
                String[] requestPermissions = new String[lackedPermission.size()];
                lackedPermission.toArray(requestPermissions);
                requestPermissions(requestPermissions, 1024);
                PreferenceStore.setRequestedPermission(true);
            } else {
                onPermissionBack();
            }

        });
        PreferenceStore.setPermissionDialogShown(true);
    }

    /**
     * Returns true for an empty array, and false at the first denied entry.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void goToMainActivity() {
        LogUtils.info(TAG, "goToMainActivity");
        //登录和黑名单检查都完成后才跳转，且只处理一次
        if (!isLogined) return;
        if (!isGetBlackappBack) return;
        // When the activity is paused, this only re-arms needJump. onResume then calls this method
        // again and the jump goes through.
        if (!needJump) {
            needJump = true;
            return;
        }
        // hasHandleJump makes the code below run at most once, even though ad callbacks, the timer
        // and onResume can all call this method.
        if (!hasHandleJump) {
            hasHandleJump = true;
            // The USB screen is used unless the feature is disabled or USB debugging is off.
            // showLoginView may itself go straight to MainActivity.
            if (RuntimeData.getInstance().isFeatureDisabled() || !AppUtils.isUsbDebugEnabled(this)) {
                showLoginView();
            } else {
                Intent intent = new Intent();
                intent.setClass(this, USBActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Creates the IWXAPI instance that doLogin needs. getConfig calls this before the guest login,
     * whose callback is the path to showLoginView and the login button.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Builds both GroMore listeners. The load listener receives the rendered ad; the interaction
     * listener is attached in showSplash. This is called again before each load.
     */
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                LogUtils.info(TAG, "splash load success");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                LogUtils.info(TAG, "splash render success");

                // The rendered ad is kept even when it is not shown now. A paused screen defers it
                // to onResume, and in the foreground it is shown only if startShowAd has already
                // asked for it.
                mCsjSplashAd = ad;
                if (!inForeBackground) {
                    needShowSplashAd = true;
                } else {
                    if (needMustShow) {
                        showSplash();
                    }
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // A load failure only logs. Navigation then waits for jumpRun, if showTimer has
                // posted it.
                LogUtils.info(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                LogUtils.info(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                goToMainActivity();
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                LogUtils.info(TAG, "splash show");
                // After onDestroy the handler is null, and the show is neither timed out nor
                // reported.
                if (mHandler == null) return;
                mHandler.removeCallbacks(jumpRun);

                MediationAdEcpmInfo adEcpmInfo = csjSplashAd.getMediationManager().getShowEcpm();
                String sdkName = adEcpmInfo.getSdkName();
                int networkId = AdManager.getInstance().getNetworkId(sdkName);
                String slotId = adEcpmInfo.getSlotId();
                String ecpm = adEcpmInfo.getEcpm();
                // The eCPM string is parsed and divided by 100, so "1250" becomes 12.5. A
                // non-numeric value throws NumberFormatException.
                float ecpmFloat = Float.parseFloat(ecpm);
                float realEcpm = ecpmFloat / 100f;
                String realEcpmString = String.valueOf(realEcpm);

                // The 4 here matches the ad type that sendVideoLooked puts into the signature.
                AdShowInfo showInfo = new AdShowInfo(realEcpmString, 4);
                showInfo.setPlacementId(slotId);
                showInfo.setNetworkId(networkId);
                ErrorReporter.Companion.getInstance().logEvent("Splash", "LoadingActivity", AdEventFormatter.format(showInfo));
                sendVideoLooked(showInfo);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                LogUtils.info(TAG, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Close types 1, 2 and 3 only change the log line. Every close goes on to
                // goToMainActivity.
                if (closeType == 1) {
                    LogUtils.info(TAG, "开屏广告点击跳过");
                } else if (closeType == 2) {
                    LogUtils.info(TAG, "开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    LogUtils.info(TAG, "点击跳转");
                }
                goToMainActivity();
            }
        };
    }

    /**
     * Runs on the main thread. The user fields are JSON-encoded, passed through EncodeUtils.encode
     * and posted. On status 1 the stored login is marked bound, and the progress UI, timer and
     * splash are started. gotoMain then opens the main screen and finishes this activity at once.
     * Any exception, including a null stored login, is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(WxLoginEvent wxEvent) {
        try {
            HashMap<String, String> args = new HashMap();
            args.put("nickName", wxEvent.getNickname());
            args.put("avatarUrl", wxEvent.getAvatar());
            args.put("unionid", wxEvent.getUnionid());
            args.put("openid", wxEvent.getOpenid());
            String params = EncodeUtils.encode(GsonUtils.toJson(args));
            CWxLogin wxLogin = new CWxLogin(params);
            String baseResponse = HttpClient.post("https://api.app.example/login/wechatlogin", wxLogin);
            LogUtils.debug("LoginActivity", baseResponse);
            BaseResponse baseResponseEntity = GsonUtils.fromJson(baseResponse, BaseResponse.class);
            if (baseResponseEntity.status == 1) {
                LogUtils.info("LoginActivity", "onWxLogin 成功");
                RuntimeData.getInstance().getLogin().setIs_wx_bind(1);
                RuntimeData.getInstance().getLogin().setNickname(wxEvent.getNickname());
                RuntimeData.getInstance().getLogin().setAvatar(wxEvent.getAvatar());
                showProgressView();
                isNeedShowSplash = true;
                showTimer(5000);
                showSplash();
                binding.layoutProgress.setVisibility(View.VISIBLE);
                binding.layoutLogin.setVisibility(View.INVISIBLE);
                gotoMain();
            } else {
                LogUtils.info("LoginActivity", "onWxLogin 失败");
                ToastUtils.show(baseResponseEntity.msg);
            }
        } catch (Exception e) {
            LogUtils.info("LoginActivity", "onWxLogin 失败 -> " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The loading text depends on the channel type in AppConfig. The handler is created on demand,
     * and progressRun is posted to start the bar.
     */
    private void showProgressView() {
        binding.layoutLogin.setVisibility(View.INVISIBLE);
        binding.layoutProgress.setVisibility(View.VISIBLE);
        int channelType = AppConfig.mainType;
        if (channelType == MainType.BAIDU_DRAMA.getType() || channelType == MainType.KS_DRAMA.getType() || channelType == MainType.DRAMA_CSJ.getType()) {
            binding.tvProgress.setText("正在加载精彩短剧...");
        } else {
            binding.tvProgress.setText("正在加载精彩内容...");
        }
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(progressRun, 100);
    }

    /**
     * AppConfig.isTabMode chooses between the two main screens. This activity finishes so it is
     * not left behind.
     */
    private void gotoMain() {
        Intent intent = new Intent();
        if (AppConfig.isTabMode) {
            intent.setClass(this, MainStepActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Removing the pending jumpRun first keeps at most one fallback in the queue, so a later call
     * restarts the countdown instead of adding a second one.
     */
    final void showTimer(long time) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        } else {
            mHandler.removeCallbacks(jumpRun);
        }
        mHandler.postDelayed(jumpRun, time);
    }

    /**
     * Cancel only hides the dialog. Confirm sets isAgree and calls doLogin again, which now gets
     * past the agreement check.
     */
    private void showAgreeLayout() {
        binding.layoutAgreeDialog.setVisibility(View.VISIBLE);
        binding.viewAgreeMask.setVisibility(View.VISIBLE);
        binding.btnAgreeCancel.setOnClickListener(view -> {
            DialogManager.from(LoadingActivity.this).dismiss();
            binding.layoutAgreeDialog.setVisibility(View.GONE);
            binding.viewAgreeMask.setVisibility(View.GONE);
        });
        binding.btnAgreeSure.setOnClickListener(view -> {
            DialogManager.from(LoadingActivity.this).dismiss();
            isAgree = true;
            binding.ivAgree.setBackgroundResource(R.mipmap.ic_act_login_chose);
            binding.layoutAgreeDialog.setVisibility(View.GONE);
            binding.viewAgreeMask.setVisibility(View.GONE);
            doLogin();
            ErrorReporter.Companion.getInstance().logAction(TAG, "showAgreeLayout", "sure to login");
        });
    }

    /**
     * The signature covers the timestamp, network id, ad type 4, subtype 22, eCPM, placement id,
     * an empty md5 field and a token built from the network id and timestamp. The observer ignores
     * the response and any error, so the report is fire-and-forget.
     */
    private void sendVideoLooked(AdShowInfo showInfo) {
        ApiService service = ApiClient.getInstance().createService(ApiService.class);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String networkId = String.valueOf(showInfo.getNetworkId());
        String adType = String.valueOf(4);
        String adSubType = String.valueOf(22);
        String showEcpm = String.valueOf(showInfo.getEcpm());
        String id = showInfo.getPlacementId();
        String idMd5 = "";

        // 生成安全签名
        String sign = RequestSigner.getInstance().sign(timestamp, networkId, adType, adSubType,
                showEcpm, id, idMd5, RequestSigner.getInstance().generateToken(showInfo.getNetworkId(), timestamp));
        CBBean watchedRecord = new CBBean(sign, timestamp);
        ApiClient.getInstance().request(service
                        .reportVideoWatched(getRequestBody(watchedRecord)),
                new Observer<BaseResultBean>() {
                    @Override
                    public void onNext(BaseResultBean responseBean) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }

    /**
     * Called by BaseConfigCallback once the base config is stored. A ready ad is shown at once:
     * GroMore directly, TopOn and ToBid through a 10 ms post on mHandler. Otherwise needMustShow
     * makes the load callback show the ad when it arrives.
     */
    final void startShowAd() {
        if (AdSettings.platform == AdPlatform.TOPON) {
            if (splashAd != null && splashAd.isAdReady()) {
                Log.i(TAG, "SplashAd is ready to show.");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToponSplash();
                    }
                }, 10);
            } else {
                Log.i(TAG, "SplashAd isn't ready to show, start to request.");
                needMustShow = true;
            }
        } else if (AdSettings.platform == AdPlatform.GROMORE) {
            if (mCsjSplashAd != null) {
                Log.i(TAG, "SplashAd is ready to show.");
                showSplash();
            } else {
                Log.i(TAG, "SplashAd isn't ready to show, start to request.");
                needMustShow = true;
            }
        } else if (AdSettings.platform == AdPlatform.TOBID) {
            if (mWindSplashAD != null && mWindSplashAD.isReady()) {
                Log.i(TAG, "SplashAd is ready to show.");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTobidSplash();
                    }
                }, 10);
            } else {
                Log.i(TAG, "SplashAd isn't ready to show, start to request.");
                needMustShow = true;
            }
        }
    }

    /**
     * Shows only an ad that is loaded and ready, then cancels the fallback timer.
     */
    private void showToponSplash() {
        if (splashAd != null && splashAd.isAdReady()) {
            splashAd.show(LoadingActivity.this, mSplashContainer);
            mHandler.removeCallbacks(jumpRun);
        }
    }

    private void onAgreeClick() {
        LogUtils.info("LoginActivity", "onAgreeClick");
        isAgree = !isAgree;
        if (isAgree) {
            binding.ivAgree.setBackgroundResource(R.mipmap.ic_act_login_chose);
        } else {
            binding.ivAgree.setBackgroundResource(R.mipmap.ic_act_login_unchose);
        }
    }

    private void onXYClick() {
        LogUtils.info("LoginActivity", "onXYClick");
    }

    private void onYSClick() {
        LogUtils.info("LoginActivity", "onYSClick");
    }

    /**
     * The user must first agree, which opens the agreement dialog otherwise, and WeChat must be
     * installed. The auth request asks for the snsapi_userinfo scope. onWxLogin handles the
     * WxLoginEvent that carries the user data.
     */
    private void doLogin() {
        LogUtils.info("LoginActivity", "doLogin");

        if (!isAgree) {
            showAgreeLayout();
            return;
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您的设备未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * A user already bound on the stored login goes straight to the main screen. Otherwise the
     * login UI appears and the progress ticking stops.
     */
    final void showLoginView() {
        MLogin login = RuntimeData.getInstance().getLogin();
        if (login != null && login.getIs_wx_bind() == 1) {
            gotoMain();
            return;
        }
        showLoginViewShow();
        if (mHandler != null) {
            mHandler.removeCallbacks(progressRun);
        }
    }

    /**
     * Hides the splash and progress views and restores the checkbox image from isAgree. The click
     * listeners are set again on each call, replacing the earlier ones.
     */
    private void showLoginViewShow() {
        mSplashContainer.setVisibility(View.GONE);
        binding.layoutProgress.setVisibility(View.INVISIBLE);
        if (isAgree) {
            binding.ivAgree.setBackgroundResource(R.mipmap.ic_act_login_chose);
        } else {
            binding.ivAgree.setBackgroundResource(R.mipmap.ic_act_login_unchose);
        }
        binding.layoutLogin.setVisibility(View.VISIBLE);
        binding.btnLogin.setOnClickListener(view -> {
            DialogManager.from(LoadingActivity.this).dismiss();
            ErrorReporter.Companion.getInstance().logAction(TAG, "login", "btn to login");
            doLogin();
        });
        binding.btnAgree.setOnClickListener(view -> {
            DialogManager.from(LoadingActivity.this).dismiss();
            onAgreeClick();
        });
        binding.tvUserAgreement.setOnClickListener(view -> onXYClick());
        binding.tvUserAgreementLink.setOnClickListener(view -> onXYClick());
        binding.tvPrivacyPolicy.setOnClickListener(view -> onYSClick());
        binding.tvPrivacyPolicyLink.setOnClickListener(view -> onYSClick());
    }

    /**
     * Zeroes TAB, SIGN and TX, plus scene_1 to scene_54 and close_scene_1 to close_scene_54,
     * because the loop runs from 1 up to but not including 55.
     */
    private void cleanLocalCpData() {
        PreferenceStore.putInt("TAB", 0);
        PreferenceStore.putInt("SIGN", 0);
        PreferenceStore.putInt("TX", 0);
        PreferenceStore.setCleanVersion(1);
        for (int i = 1; i < 55; i++) {
            PreferenceStore.putInt("scene_" + i, 0);
            PreferenceStore.putInt("close_scene_" + i, 0);
        }
    }

    /**
     * The first call records the first and last open times and returns FALSE. Later calls return
     * true once 3,600,000 ms have passed since the first open, so a call at first open plus
     * 3,600,000 ms returns true.
     */
    private Boolean isOpenFor6Hours() {
        long now = System.currentTimeMillis();
        long firstOpenTime = PreferenceStore.getFirstOpenTime();
        if (firstOpenTime == 0L) {
            PreferenceStore.setFirstOpenTime(now);
            PreferenceStore.setLastOpenTime(now);
            return Boolean.FALSE;
        }
        return now - firstOpenTime >= 3600000L;
    }

    /**
     * Loads the splash ad for the configured platform; any other platform value loads nothing.
     */
    private void startLoadAd() {
        if (AdSettings.platform == AdPlatform.TOPON) {
            startLoadAdTopon();
        } else if (AdSettings.platform == AdPlatform.GROMORE) {
            startLoadAdGromore();
        } else if (AdSettings.platform == AdPlatform.TOBID) {
            startLoadAdTobid();
        }
    }

    /**
     * When the manager is ready, the slot is sized to the screen and loaded with a 3500 ms
     * timeout. Otherwise a retry is queued in 1000 ms, after removing any pending one, so only one
     * retry waits at a time.
     */
    private void startLoadAdGromore() {
        if (AdManager.getInstance().isInitialized()) {
            LogUtils.info(TAG, "Gromore init success, load splash");

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_GROMORE_SPLASH_CODE_ID")
                    .setImageAcceptedSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
                    .build();
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
            initListeners();
            ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
        } else {
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
            mHandler.removeCallbacks(gromoreAdrun);
            mHandler.postDelayed(gromoreAdrun, 1000);
        }
    }

    private void startLoadAdTopon() {
        // The activity is the listener, with a 5000 ms timeout. The local extras pass the screen
        // size in pixels and turn on click confirmation.
        splashAd = new ATSplashAd(this, "YOUR_TOPON_SPLASH_PLACEMENT_ID", this, 5000, "");
        Map<String, Object> map = new HashMap<>();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        map.put("key_width", dm.widthPixels);
        map.put("key_height", dm.heightPixels);
        map.put("ad_click_confirm_status", Boolean.TRUE);
        splashAd.setLocalExtra(map);
        ATSplashAd.entryAdScenario("YOUR_TOPON_SPLASH_PLACEMENT_ID", "");
        splashAd.loadAd();
    }


    /**
     * Only the GroMore ad is shown here, and nothing happens until a render callback has stored
     * it. The interaction listener is attached before the view is added, and the container is
     * cleared first so only one ad view remains.
     */
    final void showSplash() {
        if (mCsjSplashAd == null) {
            return;
        }
        mHandler.removeCallbacks(jumpRun);
        mCsjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
        View view = mCsjSplashAd.getSplashView();
        ScreenUtils.fitView(view);
        mSplashContainer.removeAllViews();
        mSplashContainer.addView(view);
    }

    /**
     * Callback of the MSA identifier SDK. A null supplier still goes on to getDeviceIMId, so
     * startup continues even without an OAID.
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        if (idSupplier == null) {
            getDeviceIMId();
            return;
        }
        //idSupplier.isSupported()是判断是否支持系统广告标识符，然后获取oaid。oaid可用来对用户做唯一标识，如果有些手机不支持，则获取不到oaid。
        String oaid = idSupplier.getOAID();
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(idSupplier.isSupported() ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");
        String idstext = builder.toString();
        LogUtils.debug(TAG, "idstext = " + idstext);
        PreferenceStore.setOaid(oaid);
        getDeviceIMId();
    }

    /**
     * Runs on the UI thread whatever thread delivers the callback. Only non-empty IMEI and Android
     * ID values overwrite the stored ones, and getConfig follows.
     */
    private void getDeviceIMId() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String imei = DeviceUtils.getImei(LoadingActivity.this);
                if (!TextUtils.isEmpty(imei)) {
                    PreferenceStore.setImei(imei);
                }

                String aid = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(aid)) {
                    PreferenceStore.setAid(aid);
                }

                LogUtils.info("OKOKOKOK", "OAID = " + PreferenceStore.getOaid());
                LogUtils.info("OKOKOKOK", "IMEI = " + PreferenceStore.getImei());
                LogUtils.info("OKOKOKOK", "AID = " + PreferenceStore.getAid());
                getConfig();
            }
        });
    }

    /**
     * If the stored OAID is empty, the SDK is initialised and its OnSupport callback leads to
     * getConfig; otherwise getConfig runs at once. Either way getConfig is reached through one
     * path.
     */
    private void onPermissionBack() {
        if ("".equals(PreferenceStore.getOaid())) {
            MdidSdkHelper.InitSdk(this, true, this);
        } else {
            getConfig();
        }

    }

    /**
     * The day resets run before anything reads the counters. The ad load, the blacklist request
     * and the guest login then start without waiting for one another, and the progress bar starts
     * last.
     */
    private void getConfig() {
        regToWx();
        setOpenDay();
        initStepDayCount();
        startLoadAd();
        sendGetBlackApp();
        sendGuestLogin();
        showProgressView();
    }

    private void setOpenDay() {
        // The whole date is compared (PreferenceStore.today), so any other date resets.
        int openDay = PreferenceStore.getOpenDay();
        int todayDate = PreferenceStore.today();
        if (openDay != todayDate) {
            //当天不相等 清理本地数据
            cleanLocalCpData();
        }
        // The date is written even when it is unchanged, so cleanLocalCpData runs at most once per
        // day.
        PreferenceStore.setOpenDay(todayDate);
    }


    private void initStepDayCount() {
        // Same date rule; a new day resets the status to 0.
        SpStorage spStorage = new SpStorage(this);
        // A missing key reads as 0 and counts as a new day.
        int day = spStorage.getInt("qy_open_day", 0);
        int todayDate = PreferenceStore.today();
        if (day != todayDate) {
            spStorage.putInt("qy_open_day", todayDate);
            spStorage.putInt("qy_open_day_status", 0);
        }
    }

    /**
     * TopOn no-fill. Navigation still waits for the login and blacklist flags.
     */
    @Override
    public void onNoAdError(AdError adError) {
        Log.i(TAG, "onNoAdError---------:" + adError.getFullErrorInfo());
        goToMainActivity();
    }

    /**
     * While paused, the show is deferred to onResume, which does not check isNeedShowSplash. In
     * the foreground, the ad shows only if login has set isNeedShowSplash and startShowAd has
     * asked for it.
     */
    @Override
    public void onAdLoaded(boolean isTimeout) {
        Log.i(TAG, "onAdLoaded---------isTimeout:" + isTimeout);
        //广告加载成功回调
        if (!inForeBackground) {
            needShowSplashAd = true;
        } else {
            if (!isNeedShowSplash) return;
            if (needMustShow) {
                Log.e(TAG, "onAdLoaded: needMustShow");
                showToponSplash();
            }
        }
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i(TAG, "onAdLoadTimeout---------");
        //广告超时回调
    }


    /**
     * The TopOn eCPM is used as given, unlike the GroMore path, which divides by 100.
     */
    @Override
    public void onAdShow(ATAdInfo adInfo) {
        Log.d(TAG, "onAdShow");
        //开屏展示回调

        if (mHandler != null) {
            mHandler.removeCallbacks(jumpRun);
            int networkId = AdNetworkMapper.getInstance().getNetworkId(adInfo.getNetworkFirmId());
            String slotId = adInfo.getNetworkPlacementId();
            String ecpm = String.valueOf(adInfo.getEcpm());

            AdShowInfo showInfo = new AdShowInfo(ecpm, 4);
            showInfo.setPlacementId(slotId);
            showInfo.setNetworkId(networkId);
            ErrorReporter.Companion.getInstance().logEvent("Splash", "LoadingActivity", AdEventFormatter.format(showInfo));
            sendVideoLooked(showInfo);
        }
    }

    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
        Log.i(TAG, "onAdDismiss type:" + splashAdExtraInfo.getDismissType() + "\n" + entity.toString());
        // Any dismiss type leads to the same gated navigation.
        goToMainActivity();
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        Log.i(TAG, "onAdClick:\n" + entity.toString());
        //广告点击回调 call back when splash ad is clicked.
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
        LogUtils.error(TAG, "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + b);
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
    }

    /**
     * A loading dialog is shown for this request. A successful response goes on to startShowAd.
     */
    final void getBaseConfig() {
        ApiService service = ApiClient.getInstance().createService(ApiService.class);
        ApiClient.getInstance().request(service
                        .fetchBaseConfig(getRequestBody(new BaseBean<Void>())),
                new BaseConfigCallback(this, true));
    }

    /**
     * An interstitial config failure is logged and startup goes on.
     */
    final void getInterstitialConfig() {
        ApiService service = ApiClient.getInstance().createService(ApiService.class);
        ApiClient.getInstance().request(service
                        .fetchInterstitialConfig(getRequestBody(new BaseBean<Void>())),
                new InterstitialConfigCallback(this, false));
    }

    private void sendGetBlackApp() {
        ApiService service = ApiClient.getInstance().createService(ApiService.class);

        ApiClient.getInstance().request(service
                        .fetchBlackAppList(getRequestBody(new BaseBean<Void>())),
                new BlackAppListCallback(this, false));
    }

    /**
     * The first installed package found in the map is reported and the method returns without
     * setting isGetBlackappBack, so goToMainActivity stays blocked. A null or empty package list,
     * or no match, sets the flag.
     */
    final void isAppBlack(HashMap<String, Boolean> blackList) {
        final PackageManager pm = getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages == null || packages.isEmpty()) {
            isGetBlackappBack = true;
            return;
        }
        for (int i = 0; i < packages.size(); i++) {
            if (blackList.containsKey(packages.get(i).packageName)) {
                //包含在黑名单中
                sendBlackToServer(packages.get(i));
                return;
            }
        }
        isGetBlackappBack = true;
    }

    private void sendBlackToServer(PackageInfo packageInfo) {
        ApiService service = ApiClient.getInstance().createService(ApiService.class);
        // The report carries the app label and package name of the matched package.
        ApiClient.getInstance().request(service
                        .reportBlackApp(getRequestBody(new CBlackAppInfo(packageInfo.applicationInfo.loadLabel(getPackageManager()).toString(), packageInfo.packageName))),
                new BlackAppReportCallback(this, false));
    }

    public void sendGuestLogin() {
        ApiService service = ApiClient.getInstance().createService(ApiService.class);
        ApiClient.getInstance().request(service
                        .guestLogin(getRequestBody(new BaseBean<Void>())),
                new GuestLoginCallback(this, false));
    }

    /**
     * Shows only a ready ad, and cancels the fallback timer first.
     */
    private void showTobidSplash() {
        if (mWindSplashAD != null && mWindSplashAD.isReady()) {
            mHandler.removeCallbacks(jumpRun);
            //展示开屏广告,showAd之后此mWindSplashAD对象不可复用
            mWindSplashAD.showAd(mSplashContainer);
        }
    }

    private void startLoadAdTobid() {
        // Uses the user id of the stored login if there is one, and an empty id otherwise.
        String userId = "";
        if (RuntimeData.getInstance().getLogin() != null) {
            userId = RuntimeData.getInstance().getLogin().getUserid();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        WMSplashAdRequest adRequest = new WMSplashAdRequest("YOUR_TOBID_SPLASH_PLACEMENT_ID", userId, map);
        // loadAdOnly loads without showing. The ad is shown later by showTobidSplash, and with
        // auto-hide disabled it is not hidden automatically.
        adRequest.setDisableAutoHideAd(true);
        mWindSplashAD = new WMSplashAd(this, adRequest, splashAdListener);
        mWindSplashAD.loadAdOnly();
    }

    public WMSplashAdListener splashAdListener = new WMSplashAdListener() {
        @Override
        public void onSplashAdSuccessPresent(AdInfo adInfo) {
            LogUtils.info(TAG, "onSplashAdSuccessPresent = " + adInfo.toString());
        }

        @Override
        public void onSplashAdSuccessLoad(String placementId) {
            LogUtils.info(TAG, "onSplashAdSuccessLoad = " + placementId);

            // Same deferral rule as the other platforms: shown at once only in the foreground and
            // only when startShowAd has asked for it.
            if (!inForeBackground) {
                needShowSplashAd = true;
            } else {
                if (needMustShow) {
                    showTobidSplash();
                }
            }
        }

        @Override
        public void onSplashAdFailToLoad(WindMillError windMillError, String placementId) {
            LogUtils.error(TAG, "WindMillError:: getErrorCode = " + windMillError.getErrorCode() + ", getMessage = " + windMillError.getMessage() + ", placementId = " + placementId);
            // A load failure navigates straight away, unlike the GroMore load-fail path.
            goToMainActivity();
        }

        @Override
        public void onSplashAdClicked(AdInfo adInfo) {
            LogUtils.info(TAG, "onSplashAdClicked = " + adInfo.toString());
        }

        @Override
        public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
            LogUtils.info(TAG, "onSplashClosed = " + adInfo.toString());
            goToMainActivity();
        }
    };

    /**
     * Set once inside goToMainActivity so the jump is handled only one time.
     */
    public boolean hasHandleJump = false;
}
