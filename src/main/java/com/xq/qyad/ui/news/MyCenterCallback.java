/*
 * Handles the user-center response requested by NewsFragment.loadMyCenter. On success it copies
 * the coin, credit, welfare, withdrawable and bonus figures into RuntimeData, then hands the bean
 * to the fragment's ViewModel, whose observer redraws the balance views; failures only log.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.home.MMyCenter;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

public class MyCenterCallback extends BaseFragment.LoadingCallback<BaseResultBean<MMyCenter>> {
    private final NewsFragment fragment;

    public MyCenterCallback(NewsFragment fragment, boolean showLoading) {
        fragment.super(showLoading);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MMyCenter> result) {
        if (result.doesSuccess()) {
            LogUtils.d("NewsFragment", "getMyCenter 成功");
            RuntimeData.getInstance().setTotalCoinsFromString(result.getData().getTodaycoin());
            RuntimeData.getInstance().setCashTotalFromString(result.getData().getCredits());
            RuntimeData.getInstance().setWelfare(result.getData().getWelfare());
            RuntimeData.getInstance().setCashWithdrawable(result.getData().getTxq_num());
            RuntimeData.getInstance().setBonusTotal(result.getData().getFragment());
            // Kept after the RuntimeData setters because the observer, updateMyCenterUi, ignores
            // the bean and reads the withdrawable figures back from RuntimeData.
            fragment.viewModel.setMyCenter(result.getData());
        } else {
            LogUtils.d("NewsFragment", "getMyCenter 失败");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "getMyCenter 失败");
    }
}
