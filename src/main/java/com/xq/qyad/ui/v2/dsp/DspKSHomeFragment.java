/*
 * Gives the shared feed tab its reward tag and has it load the Kuaishou feed with its label;
 * everything else is inherited.
 */
package com.xq.qyad.ui.v2.dsp;

import com.xq.qyad.ui.v2.FeedTabFragment;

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
        loadKsFeed("推荐");
    }
}
