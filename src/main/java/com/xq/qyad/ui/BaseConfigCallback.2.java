package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MBaseConfig;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * Tabs are built on success and on error, but not when the response reports failure.
 */
public class BaseConfigCallback extends BaseActivity.ApiCallback<BaseResultBean<MBaseConfig>> {
    private final MainStepActivity mainActivity;

    public BaseConfigCallback(MainStepActivity mainActivity, boolean loadingEnable) {
        mainActivity.super(loadingEnable);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(BaseResultBean<MBaseConfig> response) {
        if (response.doesSuccess()) {
            LogUtils.log("MainStepActivity", "getBaseConfig 成功");
            RuntimeData.getInstance().setBaseConfig(response.getData());
            mainActivity.setupViews();
        } else {
            LogUtils.log("MainStepActivity", "getBaseConfig 失败");
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        LogUtils.log("MainStepActivity", "getBaseConfig 失败");
        mainActivity.setupViews();
    }
}
