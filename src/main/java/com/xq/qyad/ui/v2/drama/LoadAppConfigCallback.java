package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.tx.MTXData;
import com.xq.qyad.ui.BaseFragment;
import com.xq.qyad.ui.news.TxDataCallback;

import app.util.data.LogUtils;

/**
 * The withdraw figures (tx data) go to RuntimeData as the news tab keeps them.
 */
class LoadAppConfigCallback extends BaseFragment.LoadingCallback<BaseResultBean<MTXData>> {

    LoadAppConfigCallback(DramaFragmentCSJ fragment) {
        fragment.super(false);
    }

    @Override
    public void onSuccess(BaseResultBean<MTXData> result) {
        if (result.doesSuccess()) {
            TxDataCallback.store(result.getData());
        } else {
            LogUtils.d("DramaFragment", "getAppConfig 失败");
        }
    }
}
