/*
 * Applies the reward for a red-rain video reported by reportRedRainVideo. On success it updates
 * the remaining-rounds count, records the awarded coins and withdrawal units on the fragment, adds
 * them to RuntimeData, and opens the reward screen; failures only log.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.home.MRedrainSuccessBean;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

 /**
  * requestType is the request type, passed through to showRewardAndRefresh.
  */
 class RedRainRewardCallback extends BaseFragment.LoadingCallback<BaseResultBean<MRedrainSuccessBean>> {
    private final int requestType;
    private final NewsFragment fragment;

    public RedRainRewardCallback(NewsFragment fragment, boolean showLoading, int requestType) {
        fragment.super(showLoading);
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onSuccess(BaseResultBean<MRedrainSuccessBean> result) {
        if (result.doesSuccess()) {
            // Only the remaining count changes, so a count of 0 makes isRedRainReady false without
            // reloading the configuration.
            fragment.redRainBean.setSy_num(result.getData().getSy_num());
            fragment.awardAmount = result.getData().getAward();
            fragment.awardTxq = result.getData().getTxq_num();
            RuntimeData.getInstance().addCoins(result.getData().getAward());
            RuntimeData.getInstance().addCashWithdrawable(result.getData().getTxq_num());

            // Runs after the award fields are set, because showRewardAndRefresh passes those
            // fields on to the reward screen.
            fragment.showRewardAndRefresh(requestType);
        } else {
            LogUtils.d("NewsFragment", "getRedrainData 失败");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "getRedrainData 失败");
    }
}
