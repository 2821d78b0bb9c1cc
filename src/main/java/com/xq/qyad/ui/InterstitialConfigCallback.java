package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MInterstitialConfig;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * Only stores the interstitial config. A failure does not block startup.
 */
public class InterstitialConfigCallback extends BaseActivity.ApiCallback<BaseResultBean<MInterstitialConfig>> {
    private final LoadingActivity loadingActivity;

    public InterstitialConfigCallback(LoadingActivity loadingActivity, boolean showLoadingDialog) {
        loadingActivity.super(showLoadingDialog);
        this.loadingActivity = loadingActivity;
    }

    @Override
    public void onSuccess(BaseResultBean<MInterstitialConfig> responseBean) {
        if (responseBean.doesSuccess()) {
            LogUtils.info("LoadingActivity", "getInterstitialConfig 成功");

            RuntimeData.getInstance().setInterstitialConfig(responseBean.getData());
        } else {
            LogUtils.info("LoadingActivity", "getInterstitialConfig 失败");
        }
    }

    @Override
    public void onError(Throwable tr) {
        super.onError(tr);
        LogUtils.info("LoadingActivity", "getPopConfig 失败");
    }
}
