/*
 * Handles the result of reporting a blacklisted package. It calls ActivityStack.finishAll both on
 * success and on error, without reading the response status, so startup never continues past a
 * reported package.
 */
package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;

import app.project.base.common.ActivityStack;
import app.util.data.LogUtils;

public class BlackAppReportCallback extends BaseActivity.ApiCallback<BaseResultBean> {
    private final LoadingActivity loadingActivity;

    public BlackAppReportCallback(LoadingActivity loadingActivity, boolean showLoadingDialog) {
        loadingActivity.super(showLoadingDialog);
        this.loadingActivity = loadingActivity;
    }

    @Override
    public void onSuccess(BaseResultBean baseResponseEntity) {
        LogUtils.info("LoadingActivity", "sendBlackToServer 成功");
        ActivityStack.getInstance().finishAll();
    }

    @Override
    public void onError(Throwable tr) {
        // Unlike the other callbacks here, this one does not call super.onError first.
        ActivityStack.getInstance().finishAll();
    }
}
