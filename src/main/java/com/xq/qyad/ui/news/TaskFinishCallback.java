/*
 * Handles the claim sent by sendTaskFinish. On success it adds the amount to RuntimeData's coins,
 * reloads the bubble tasks and shows a confirmation toast; a refusal shows the server's message
 * instead.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.dt.MTaskSuccess;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

 class TaskFinishCallback extends BaseFragment.LoadingCallback<BaseResultBean<MTaskSuccess>> {
    private final NewsFragment fragment;

    public TaskFinishCallback(NewsFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MTaskSuccess> result) {
        if (result.doesSuccess()) {
            LogUtils.d("NewsFragment", "sendFinish 成功");
            RuntimeData.getInstance().addCoins(result.getData().getAmount());
            // Reloading gives the box and the slots their new status and restarts the timer
            // through the ViewModel observer.
            fragment.loadTaskBubbles();
            ToastUtils.show("成功完成任务，奖励已发放");
        } else {
            LogUtils.d("NewsFragment", "sendFinish 失败");
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "sendFinish 失败");
    }
}
