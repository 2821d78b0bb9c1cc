/*
 * Stores the red-rain configuration from loadRedRainData's response in NewsFragment.redRainBean;
 * failures only log and leave the previous value in place.
 */
package com.xq.qyad.ui.news;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.home.CRedrainDataBean;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;

class RedRainDataCallback extends BaseFragment.LoadingCallback<BaseResultBean<CRedrainDataBean>> {
    private final NewsFragment fragment;

    public RedRainDataCallback(NewsFragment fragment, boolean showLoading) {
        fragment.super(showLoading);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<CRedrainDataBean> result) {
        if(result.doesSuccess()) {
            // Overwritten on every success; isRedRainReady and showRedRainView read sy_num and
            // cdtime from it.
            fragment.redRainBean = result.getData().getRed_rain();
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
