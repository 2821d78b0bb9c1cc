/*
 * Gives the shared feed tab a reward tag and has it load the Baidu feed for 1099 with its label;
 * everything else is inherited.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.ui.v2.FeedTabFragment;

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
        loadBaiduFeed(1099, "短剧");
    }
}
