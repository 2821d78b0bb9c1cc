package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MBaseConfig;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * On success the config is stored, insert-screen ads are enabled, and the splash show is
 * triggered. On failure no show is requested, and navigation relies on the fallback timer or the
 * ad callbacks.
 */
public class BaseConfigCallback extends BaseActivity.ApiCallback<BaseResultBean<MBaseConfig>> {
    private final LoadingActivity loadingActivity;

    public BaseConfigCallback(LoadingActivity loadingActivity, boolean showLoadingDialog) {
        loadingActivity.super(showLoadingDialog);
        this.loadingActivity = loadingActivity;
    }

    @Override
    public void onSuccess(BaseResultBean<MBaseConfig> responseBean) {
        if (responseBean.doesSuccess()) {
            LogUtils.info("LoadingActivity", "getBaseConfig 成功");
            RuntimeData.getInstance().setBaseConfig(responseBean.getData());
            RuntimeData.getInstance().setIsInsertScreen(true);
            loadingActivity.startShowAd();
        } else {
            LogUtils.info("LoadingActivity", "getBaseConfig 失败");
        }
    }

    @Override
    public void onError(Throwable tr) {
        super.onError(tr);
        LogUtils.info("LoadingActivity", "getBaseConfig 失败");
    }
}
