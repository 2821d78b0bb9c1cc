package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MInterstitialConfig;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * Stores the interstitial config only on success. Failure stores nothing, so onCreate and
 * ConfigLoadEvent can request it again.
 */
public class InterstitialConfigCallback extends BaseActivity.ApiCallback<BaseResultBean<MInterstitialConfig>> {

    public InterstitialConfigCallback(MainStepActivity mainActivity, boolean loadingEnable) {
        mainActivity.super(loadingEnable);
    }

    @Override
    public void onSuccess(BaseResultBean<MInterstitialConfig> response) {
        if (response.doesSuccess()) {
            LogUtils.log("MainStepActivity", "getInterstitialConfig 成功");
            RuntimeData.getInstance().setInterstitialConfig(response.getData());

        } else {
            LogUtils.log("MainStepActivity", "getInterstitialConfig 失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        LogUtils.log("MainStepActivity", "getPopConfig 失败");
    }
}
