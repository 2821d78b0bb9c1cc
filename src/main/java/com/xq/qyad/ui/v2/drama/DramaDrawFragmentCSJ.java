/*
 * Runs the shared feed tab on the drama SDK feed, with no reward tag. Each shown feed is followed
 * by a preloaded ad's title, and each play goes to DJXSdk before the base handling.
 */
package com.xq.qyad.ui.v2.drama;

import com.bytedance.sdk.djx.DJXSdk;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import app.main.core.ad.DrawAdPreloader;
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
        loadDramaFeed("推荐");
    }

    @Override
    protected void showItems(List<ContentFeed.Item> feed) {
        super.showItems(feed);
        // The base shows the items first. The preloader then hands an ad to the callback, whose
        // title replaces the text of the base tab's state view.
        DrawAdPreloader.getInstance().get(ad -> state.setText("广告：" + ad.getTitle()));
    }

    @Override
    protected void play(ContentFeed.Item item) {
        // The SDK starts the drama before super.play, so whatever the base does on play comes
        // after the SDK call.
        DJXSdk.service().playDrama(item);
        super.play(item);
    }
}
