/*
 * Handles the sign-in reply for DramaFragmentCSJ. It stores the data and today's flag on the
 * fragment, then checks the sign reward and, when no dialog is showing, rebuilds the dialogs.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.sign.MSignData;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;

/**
 * The sign-in state: today's result, the cash-day flag, then the dialog queue is rebuilt unless a
 * chain of dialogs still runs.
 */
class LoadSignConfigCallback extends BaseFragment.LoadingCallback<BaseResultBean<MSignData>> {
    private final DramaFragmentCSJ fragment;

    LoadSignConfigCallback(DramaFragmentCSJ fragment) {
        fragment.super(false);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MSignData> result) {
        if (result.doesSuccess()) {
            fragment.setSignData(result.getData());
            // Only an isSignToday of exactly 1 counts as signed; 0 or any other value gives false.
            fragment.setSignResult(result.getData().getSign().getUser().getIsSignToday() == 1);
            // The data and flag are stored before checkSignReward and refreshDialogs run, so both
            // calls come after this reply's values are in place.
            fragment.checkSignReward();
            // a chain that runs (a resume reloads the sign-in) goes on, as the news tab's does
            if (!fragment.isShowingDialog()) {
                fragment.refreshDialogs(false);
            }
        } else {
            LogUtils.d("DramaFragment", "getSignInfo 失败");
        }
    }
}
