/*
 * Applies the reward for a task video reported by reportTaskVideo. On success it records the
 * awarded amount and withdrawal units on the fragment, adds them to RuntimeData, reloads the
 * bubbles and opens the reward screen; failures only log.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MAdSuccess;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

 /**
  * requestType is the task scene from reportTaskVideo and is used as the reward ad request type.
  */
 class VideoLookedCallback extends BaseFragment.LoadingCallback<BaseResultBean<MAdSuccess>> {
    private final int requestType;
    private final NewsFragment fragment;

    public VideoLookedCallback(NewsFragment fragment,int requestType) {
        fragment.super();
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onSuccess(BaseResultBean<MAdSuccess> result) {
        if (result.doesSuccess()) {

            LogUtils.d("NewsFragment", "sendVideoLooked 成功");
            // Must be set before showRewardAndRefresh, which passes these fields to the reward
            // screen.
            fragment.awardAmount = result.getData().getAmount();
            fragment.awardTxq = result.getData().getTxq_num();

            RuntimeData.getInstance().addCoins(result.getData().getAmount());
            RuntimeData.getInstance().addCashWithdrawable(result.getData().getTxq_num());

            // Reloading refreshes the task states, and the timer restarts when the new list
            // reaches the ViewModel.
            fragment.loadTaskBubbles();

            fragment.showRewardAndRefresh(requestType);

        } else {
            LogUtils.d("NewsFragment", "sendVideoLooked 失败");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "sendVideoLooked 失败");
    }
}
