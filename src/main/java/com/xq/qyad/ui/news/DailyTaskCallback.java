/*
 * Receives the daily task list response, such as the one loadRewardInfo requests, and on success
 * stores its daily tasks in the RuntimeData singleton; a non-success result or a transport error
 * only logs.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MTaskListData;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;
import app.util.data.RuntimeData;

import java.util.ArrayList;

public class DailyTaskCallback extends BaseFragment.LoadingCallback<BaseResultBean<MTaskListData>> {
    private final BaseFragment fragment;

    public DailyTaskCallback(BaseFragment fragment, boolean showLoading) {
        // LoadingCallback is an inner class of BaseFragment, so its constructor must be qualified
        // with the enclosing fragment instance.
        fragment.super(showLoading);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MTaskListData> result) {
        if (result.doesSuccess()) {
            RuntimeData.getInstance().setTaskList((ArrayList) result.getData().getTask_list().getDaily());
        } else {
            LogUtils.d("NewsFragment", "getTaskInfo 失败");
        }

    }
    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "getTaskInfo 失败");
    }
}
