package com.xq.qyad.ui.v2.drama;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import app.util.data.ToastUtils;
import standin.ContentFeed;

/**
 * The drama feed of one category ("category"), from the drama SDK; a played drama joins the watch
 * history.
 */
public class DramaFragmentItemCSJ extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return null;
    }

    @Override
    protected void loadFeed() {
        DJXSdk.service().requestDramaByCategory(requireArguments().getString("category"), 1, new IDJXService.IDJXDramaCallback() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show("短剧加载失败");
            }

            @Override
            public void onSuccess(List<ContentFeed.Item> dramas) {
                showItems(dramas);
            }
        });
    }

    @Override
    protected void play(ContentFeed.Item item) {
        DJXSdk.service().playDrama(item);
        super.play(item);
    }
}
