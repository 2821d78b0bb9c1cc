/*
 * Handles the reward reply of a task video for DramaFragmentCSJ; the scene given at construction
 * is passed to showPendingReward unchanged.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MAdSuccess;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

/**
 * A task video's reward: credited, the tasks reloaded, and the amounts shown for the scene.
 */
class TaskRewardCallback extends BaseFragment.LoadingCallback<BaseResultBean<MAdSuccess>> {
    private final DramaFragmentCSJ fragment;
    private final int scene;

    TaskRewardCallback(DramaFragmentCSJ fragment, int scene) {
        // fragment.super() uses the no-argument LoadingCallback constructor, unlike the other
        // drama callbacks, which pass a flag.
        fragment.super();
        this.fragment = fragment;
        this.scene = scene;
    }

    @Override
    public void onSuccess(BaseResultBean<MAdSuccess> result) {
        if (result.doesSuccess()) {
            // The pending amounts are set and added to RuntimeData before the tasks reload and the
            // reward is shown. For example, amount 50 and txq_num 2 add 50 coins and 2
            // withdrawable cash, and the fragment holds those same two values as pending. A failed
            // reply credits nothing.
            fragment.setPendingCoin(result.getData().getAmount());
            fragment.setPendingCash(result.getData().getTxq_num());
            RuntimeData.getInstance().addCoins(result.getData().getAmount());
            RuntimeData.getInstance().addCashWithdrawable(result.getData().getTxq_num());
            fragment.loadTaskData();
            fragment.showPendingReward(scene);
        } else {
            LogUtils.d("DramaFragment", "claimTaskReward 失败");
        }
    }
}
