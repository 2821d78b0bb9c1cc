package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MBaseConfig;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * For LoadingActivity: on success the config is stored, insert-screen ads are enabled, and the
 * splash show is triggered. On failure no show is requested, and navigation relies on the fallback
 * timer or the ad callbacks.
 * For MainStepActivity: tabs are built on success and on error, but not when the response reports
 * failure.
 */
public class BaseConfigCallback extends BaseActivity.ApiCallback<BaseResultBean<MBaseConfig>> {
    private final LoadingActivity loadingActivity;
    private final MainStepActivity mainActivity;

    public BaseConfigCallback(LoadingActivity loadingActivity, boolean showLoadingDialog) {
        loadingActivity.super(showLoadingDialog);
        this.loadingActivity = loadingActivity;
        this.mainActivity = null;
    }

    public BaseConfigCallback(MainStepActivity mainActivity, boolean loadingEnable) {
        mainActivity.super(loadingEnable);
        this.loadingActivity = null;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(BaseResultBean<MBaseConfig> responseBean) {
        if (mainActivity != null) {
            if (responseBean.doesSuccess()) {
                LogUtils.log("MainStepActivity", "getBaseConfig 成功");
                RuntimeData.getInstance().setBaseConfig(responseBean.getData());
                mainActivity.setupViews();
            } else {
                LogUtils.log("MainStepActivity", "getBaseConfig 失败");
            }
            return;
        }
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
        if (mainActivity != null) {
            LogUtils.log("MainStepActivity", "getBaseConfig 失败");
            mainActivity.setupViews();
            return;
        }
        LogUtils.info("LoadingActivity", "getBaseConfig 失败");
    }
}
