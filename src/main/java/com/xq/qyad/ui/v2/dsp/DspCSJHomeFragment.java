/*
 * Gives the shared feed tab its reward tag and has it load the drama SDK feed with its label;
 * everything else is inherited.
 */
package com.xq.qyad.ui.v2.dsp;

import com.xq.qyad.ui.v2.FeedTabFragment;

/**
 * The short-video home tab of the CSJ video mode: the CSJ (DJX) feed.
 */
public class DspCSJHomeFragment extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return "fra_dsp";
    }

    @Override
    protected void loadFeed() {
        loadDramaFeed("推荐");
    }
}
