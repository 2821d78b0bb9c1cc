package com.xq.qyad.ui.v2.dsp;

import com.kwad.sdk.api.KsContentFeed;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import app.util.data.ToastUtils;
import standin.ContentFeed;

/**
 * The short-video home tab of the Kuaishou video mode: Kuaishou's video feed.
 */
public class DspKSHomeFragment extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return "fra_dsp_ks";
    }

    @Override
    protected void loadFeed() {
        KsContentFeed.load("推荐", 1, new KsContentFeed.Listener() {
            @Override
            public void onLoaded(List<ContentFeed.Item> items) {
                showItems(items);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("内容加载失败");
            }
        });
    }
}
