/*
 * Two constructors bind this callback to either host activity, and the only thing they keep is the
 * log tag. On success the data goes into the RuntimeData singleton.
 */
package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MInterstitialConfig;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * Only stores the interstitial config. A failure does not block startup, and stores nothing, so a
 * host can request it again (onCreate, ConfigLoadEvent).
 */
public class InterstitialConfigCallback extends BaseActivity.ApiCallback<BaseResultBean<MInterstitialConfig>> {
    /**
     * This value only changes which tag the log lines carry.
     */
    private final String tag;

    public InterstitialConfigCallback(LoadingActivity loadingActivity, boolean showLoadingDialog) {
        loadingActivity.super(showLoadingDialog);
        this.tag = "LoadingActivity";
    }

    public InterstitialConfigCallback(MainStepActivity mainActivity, boolean loadingEnable) {
        mainActivity.super(loadingEnable);
        this.tag = "MainStepActivity";
    }

    @Override
    public void onSuccess(BaseResultBean<MInterstitialConfig> responseBean) {
        if (responseBean.doesSuccess()) {
            LogUtils.info(tag, "getInterstitialConfig 成功");

            // This replaces any config stored earlier. On a failure response the earlier value, if
            // any, stays in place.
            RuntimeData.getInstance().setInterstitialConfig(responseBean.getData());
        } else {
            LogUtils.info(tag, "getInterstitialConfig 失败");
        }
    }

    @Override
    public void onError(Throwable tr) {
        super.onError(tr);
        LogUtils.info(tag, "getPopConfig 失败");
    }
}
