/*
 * Takes the task ball fetched for MainStepActivity's current page and caches it in the tabBall
 * field matching tabType. It then shows that cached ball through showPointView.
 */
package com.xq.qyad.ui;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.dt.MTaskBall;

import app.util.data.LogUtils;

public class TaskBallCallback extends BaseActivity.ApiCallback<BaseResultBean<MTaskBall>> {
    private final MainStepActivity mainActivity;

    public TaskBallCallback(MainStepActivity mainActivity) {
        mainActivity.super();
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(BaseResultBean<MTaskBall> response) {
        if (response.doesSuccess()) {
            LogUtils.log("MainStepActivity", "getTaskFloatBall 成功");
            // tabType is read when the reply arrives. A value other than 1, 2 or 3 caches nothing,
            // and showPointView then gets null and shows nothing.
            if (mainActivity.tabType == 1) {
                mainActivity.tabBall1 = response.getData();
            } else if (mainActivity.tabType == 2) {
                mainActivity.tabBall2 = response.getData();
            } else if (mainActivity.tabType == 3) {
                mainActivity.tabBall3 = response.getData();
            }
            // The ball is read back through getCurrentTabBall, so it goes through the same tabType
            // mapping as the cache write above.
            mainActivity.showPointView(mainActivity.getCurrentTabBall());
        } else {
            LogUtils.log("MainStepActivity", "getTaskFloatBall 失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs before the failure is logged.
        super.onError(e);
        LogUtils.log("MainStepActivity", "getTaskFloatBall 失败");
    }
}
