/*
 * Handles the guest-login response for LoadingActivity. It stores the user id and the login, marks
 * the activity as logged in, and starts the base-config and interstitial-config requests. It then
 * either shows the WeChat bind screen or starts the splash path with a 5-second fallback timer. A
 * failure response or an error shows a toast and finishes the activity.
 */
package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.home.MLogin;

import app.util.data.LogUtils;
import app.util.data.PreferenceStore;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

public class GuestLoginCallback extends BaseActivity.ApiCallback<BaseResultBean<MLogin>> {
    private final LoadingActivity loadingActivity;

    public GuestLoginCallback(LoadingActivity loadingActivity, boolean showLoadingDialog) {
        loadingActivity.super(showLoadingDialog);
        this.loadingActivity = loadingActivity;
    }

    @Override
    public void onSuccess(BaseResultBean<MLogin> responseBean) {
        if (responseBean.doesSuccess()) {
            LogUtils.info("LoadingActivity", "登陆成功");
            // The login is read from getMember, not from getData as the config callbacks do.
            MLogin mLogin = responseBean.getMember();
            PreferenceStore.setUserid(mLogin.getUserid());
            RuntimeData.getInstance().setLogin(mLogin);
            // goToMainActivity returns early until this flag is true.
            loadingActivity.isLogined = true;
            loadingActivity.getBaseConfig();
            loadingActivity.getInterstitialConfig();
            // Any value other than 1 counts as not bound and routes to the login view.
            if (mLogin.getIs_wx_bind() != 1) {
                //需要绑定微信
                loadingActivity.showLoginView();
            } else {
                loadingActivity.isNeedShowSplash = true;
                // The timer posts jumpRun, so goToMainActivity runs after 5000 ms unless a shown
                // ad cancels it. showSplash returns at once if no GroMore ad has rendered yet.
                loadingActivity.showTimer(5000);
                loadingActivity.showSplash();
            }
        } else {
            ToastUtils.show("系统异常，请稍后再试");
            loadingActivity.finish();
        }
    }

    @Override
    public void onError(Throwable tr) {
        super.onError(tr);
        ToastUtils.show("系统异常，请稍后再试");
        loadingActivity.finish();
    }
}
