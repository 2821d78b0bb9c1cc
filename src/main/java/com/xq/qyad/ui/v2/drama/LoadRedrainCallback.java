/*
 * Handles the red-rain reply for DramaFragmentCSJ, storing the red_rain part on the fragment only
 * when the reply reports success.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.home.CRedrainDataBean;
import com.xq.qyad.ui.BaseFragment;

import app.util.data.LogUtils;

/**
 * The red-rain rounds and cooldown; until a success the rain stays off.
 */
class LoadRedrainCallback extends BaseFragment.LoadingCallback<BaseResultBean<CRedrainDataBean>> {
    private final DramaFragmentCSJ fragment;

    LoadRedrainCallback(DramaFragmentCSJ fragment) {
        fragment.super(false);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResultBean<CRedrainDataBean> result) {
        // A failed reply leaves whatever red-rain info the fragment held before untouched.
        if (result.doesSuccess()) {
            fragment.setRedrainInfo(result.getData().getRed_rain());
        } else {
            LogUtils.d("DramaFragment", "getRedrainInfo 失败");
        }
    }
}
