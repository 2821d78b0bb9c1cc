/*
 * Handles the reward reply of a red-rain video for DramaFragmentCSJ. It updates the rounds left,
 * credits the award and shows it for the scene given at construction.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.home.MRedrainSuccessBean;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * A red-rain video's reward: the rounds left, the amounts credited and shown for the scene.
 */
class VideoRewardCallback extends BaseFragment.LoadingCallback<BaseResultBean<MRedrainSuccessBean>> {
    private final DramaFragmentCSJ fragment;
    private final int scene;

    VideoRewardCallback(DramaFragmentCSJ fragment, int scene) {
        // The flag passed here is true, where the balance and red-rain loads pass false.
        fragment.super(true);
        this.fragment = fragment;
        this.scene = scene;
    }

    @Override
    public void onSuccess(BaseResultBean<MRedrainSuccessBean> result) {
        if (result.doesSuccess()) {
            // getRedrainInfo must already hold non-null data from LoadRedrainCallback, since only
            // its sy_num is overwritten with the server's figure.
            fragment.getRedrainInfo().setSy_num(result.getData().getSy_num());
            // The coin figure here is the award field. Unlike a task reward, the task list is not
            // reloaded, so only the rounds and the balances change.
            fragment.setPendingCoin(result.getData().getAward());
            fragment.setPendingCash(result.getData().getTxq_num());
            RuntimeData.getInstance().addCoins(result.getData().getAward());
            RuntimeData.getInstance().addCashWithdrawable(result.getData().getTxq_num());
            fragment.showPendingReward(scene);
        } else {
            LogUtils.d("DramaFragment", "reportRedRainReward 失败");
        }
    }
}
