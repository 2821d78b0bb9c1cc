package com.xq.qyad.ui.v2.drama;

import com.kwad.sdk.api.KsContentFeed;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import app.util.data.ToastUtils;
import standin.ContentFeed;

/**
 * The drama home tab of the Kuaishou drama mode: Kuaishou's drama feed.
 */
public class DramaKsFragment extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return "fra_drama_ks";
    }

    @Override
    protected void loadFeed() {
        KsContentFeed.load("短剧", 1, new KsContentFeed.Listener() {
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
