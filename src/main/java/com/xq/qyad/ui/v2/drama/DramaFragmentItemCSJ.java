/*
 * Shows one category's drama SDK feed, with the category taken from the fragment's arguments, and
 * plays items through DJXSdk before the base handling.
 */
package com.xq.qyad.ui.v2.drama;

import com.bytedance.sdk.djx.DJXSdk;
import com.xq.qyad.ui.v2.FeedTabFragment;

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
        // requireArguments throws if the fragment was created without arguments; a missing
        // "category" key gives a null category.
        loadDramaFeed(requireArguments().getString("category"));
    }

    @Override
    protected void play(ContentFeed.Item item) {
        DJXSdk.service().playDrama(item);
        super.play(item);
    }
}
