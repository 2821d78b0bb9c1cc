/*
 * Keeps DramaFragmentCSJ's video-withdraw task in step with the server. Any reply or error sets
 * it, to the data or to null, and then redraws it.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MTaskVideoTxBean;
import com.xq.qyad.ui.BaseFragment;

/**
 * The video-withdraw task; on failure or error it is cleared, which hides its entry.
 */
class LoadTaskVideoTxCallback extends BaseFragment.SimpleCallback<BaseResultBean<MTaskVideoTxBean>> {
    private final DramaFragmentCSJ fragment;

    LoadTaskVideoTxCallback(DramaFragmentCSJ fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<MTaskVideoTxBean> result) {
        // A reply that reports failure clears the task just like an error does, so a stale task is
        // never kept.
        fragment.setMTaskVideoTx(result.doesSuccess() ? result.getData() : null);
        fragment.refreshVideoTx();
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs first; then the task is cleared and redrawn as on a failed
        // reply.
        super.onError(t);
        fragment.setMTaskVideoTx(null);
        fragment.refreshVideoTx();
    }
}
