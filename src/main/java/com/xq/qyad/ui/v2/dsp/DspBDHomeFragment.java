package com.xq.qyad.ui.v2.dsp;

import com.baidu.mobads.sdk.api.ContentFeed;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

/**
 * The short-video home tab of the Baidu video mode: Baidu's video feed.
 */
public class DspBDHomeFragment extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return "fra_dsp";
    }

    @Override
    protected void loadFeed() {
        ContentFeed.load(RuntimeData.getInstance().getAppId(), 1057, "视频", 1, new ContentFeed.Listener() {
            @Override
            public void onLoaded(List<standin.ContentFeed.Item> items) {
                showItems(items);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("内容加载失败");
            }
        });
    }
}
