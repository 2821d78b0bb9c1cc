package com.xq.qyad.ui.v2.drama;

import com.baidu.mobads.sdk.api.ContentFeed;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import app.util.data.RuntimeData;
import app.util.data.ToastUtils;

/**
 * The drama home tab of the Baidu drama mode: Baidu's drama feed.
 */
public class DramaBDHomeFragment extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return "fra_drama_bd";
    }

    @Override
    protected void loadFeed() {
        ContentFeed.load(RuntimeData.getInstance().getAppId(), 1099, "短剧", 1, new ContentFeed.Listener() {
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
