package com.xq.qyad.ui.v2.dsp;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import app.util.data.ToastUtils;
import standin.ContentFeed;

/**
 * The short-video home tab of the CSJ video mode: the CSJ (DJX) feed.
 */
public class DspCSJHomeFragment extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return "fra_dsp";
    }

    @Override
    protected void loadFeed() {
        DJXSdk.service().requestDramaByCategory("推荐", 1, new IDJXService.IDJXDramaCallback() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show("内容加载失败");
            }

            @Override
            public void onSuccess(List<ContentFeed.Item> dramas) {
                showItems(dramas);
            }
        });
    }
}
