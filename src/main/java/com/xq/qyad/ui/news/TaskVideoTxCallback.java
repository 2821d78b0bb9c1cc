/*
 * Stores the video withdrawal task from loadTaskVideoTx and redraws its entry. Any failure,
 * returned or thrown, sets the task to null, so the entry hides and a later reloadVideoTxIfEmpty
 * asks again.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MTaskVideoTxBean;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;

class TaskVideoTxCallback extends BaseFragment.SimpleCallback<BaseResultBean<MTaskVideoTxBean>> {
    private final NewsFragment fragment;

    public TaskVideoTxCallback(NewsFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MTaskVideoTxBean> result) {
        if (result.doesSuccess()) {
            LogUtils.d("NewsFragment", "getTaskVideoTx 成功");
            fragment.videoTxBean = result.getData();
            // The redraw follows each outcome, so the entry never keeps showing a task that is no
            // longer held.
            fragment.updateVideoTxView();
        } else {
            LogUtils.d("NewsFragment", "getTaskVideoTx 失败");
            fragment.videoTxBean = null;
            fragment.updateVideoTxView();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LogUtils.d("NewsFragment", "getTaskVideoTx 失败");
        fragment.videoTxBean = null;
        fragment.updateVideoTxView();
    }
}
