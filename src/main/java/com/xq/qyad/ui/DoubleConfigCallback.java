/*
 * Receives the double-reward config that MainStepActivity.fetchDoubleConfig asks for. When the
 * reply reports success, its data goes into RuntimeData for later reads; failures and errors are
 * only logged.
 */
package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.config.MDoubleConfig;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

public class DoubleConfigCallback  extends BaseActivity.ApiCallback<BaseResultBean<MDoubleConfig>> {

    public DoubleConfigCallback(MainStepActivity mainActivity, boolean loadingEnable) {
        // Passes loadingEnable to the enclosing activity's ApiCallback constructor;
        // fetchDoubleConfig passes false.
        mainActivity.super(loadingEnable);
    }

    @Override
    public void onSuccess(BaseResultBean<MDoubleConfig> response) {
        if (response.doesSuccess()) {
            LogUtils.log("MainStepActivity", "getDoubleConfig 成功");
            RuntimeData.getInstance().setDoubleConfig(response.getData());

        } else {
            LogUtils.log("MainStepActivity", "getDoubleConfig 失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        LogUtils.log("MainStepActivity", "getBaseConfig 失败");
    }
}
