/*
 * Handles the account-summary reply for DramaFragmentCSJ. On success it copies five figures into
 * the RuntimeData singleton and asks the fragment to redraw; on failure it only logs.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.home.MMyCenter;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * The account summary goes to RuntimeData, then the tab's figures are redrawn.
 */
class LoadBalanceCallback extends BaseFragment.LoadingCallback<BaseResultBean<MMyCenter>> {
    private final DramaFragmentCSJ fragment;

    LoadBalanceCallback(DramaFragmentCSJ fragment) {
        // fragment.super(false) runs the inner LoadingCallback constructor with the fragment as
        // its outer instance, so the callback is bound to that fragment.
        fragment.super(false);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MMyCenter> result) {
        // All five values are stored before refreshData, so the redraw comes after the new figures
        // are in place; on a failed reply RuntimeData keeps its earlier values.
        if (result.doesSuccess()) {
            RuntimeData.getInstance().setTotalCoinsFromString(result.getData().getTodaycoin());
            RuntimeData.getInstance().setCashTotalFromString(result.getData().getCredits());
            RuntimeData.getInstance().setWelfare(result.getData().getWelfare());
            RuntimeData.getInstance().setCashWithdrawable(result.getData().getTxq_num());
            RuntimeData.getInstance().setBonusTotal(result.getData().getFragment());
            fragment.refreshData();
        } else {
            LogUtils.d("DramaFragment", "getBalance 失败");
        }
    }
}
