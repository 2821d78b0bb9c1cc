package com.xq.qyad.ui.v2.drama;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import app.main.core.ad.DrawAdPreloader;
import app.util.data.ToastUtils;
import standin.ContentFeed;

/**
 * The swipe-through drama feed of the CSJ drama mode (DJX), with a draw ad before the first play.
 */
public class DramaDrawFragmentCSJ extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return null;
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
                DrawAdPreloader.getInstance().get(ad -> state.setText("广告：" + ad.getTitle()));
            }
        });
    }

    @Override
    protected void play(ContentFeed.Item item) {
        DJXSdk.service().playDrama(item);
        super.play(item);
    }
}
