/*
 * Handles the reply to the daily report that MainStepActivity.reportDaily sends. It only logs the
 * outcome and stores nothing.
 */
package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;

import app.util.data.LogUtils;

public class DailyReportCallback extends BaseActivity.ApiCallback<BaseResultBean> {

    public DailyReportCallback(MainStepActivity mainActivity) {
        // mainActivity.super() creates this callback as an inner-class instance of that activity's
        // ApiCallback, using its no-argument constructor.
        mainActivity.super();
    }

    @Override
    public void onSuccess(BaseResultBean response) {
        if (response.doesSuccess()) {
            LogUtils.log("MainStepActivity", "sendDailyReport 成功");
        } else {
            LogUtils.log("MainStepActivity", "sendDailyReport 失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs before the failure is logged.
        super.onError(e);
        LogUtils.log("MainStepActivity", "sendDailyReport 失败");
    }
}
