/*
 * Gives the shared feed tab a reward tag and has it load the Kuaishou feed with its label;
 * everything else is inherited.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.ui.v2.FeedTabFragment;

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
        loadKsFeed("短剧");
    }
}
