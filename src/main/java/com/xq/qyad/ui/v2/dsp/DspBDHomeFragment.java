/*
 * Gives the shared feed tab its reward tag and has it load the Baidu feed for 1057 with its label;
 * everything else is inherited.
 */
package com.xq.qyad.ui.v2.dsp;

import com.xq.qyad.ui.v2.FeedTabFragment;

/**
 * The short-video home tab of the Baidu video mode: Baidu's video feed.
 */
public class DspBDHomeFragment extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return "fra_dsp";
    }

    @Override
    protected void loadFeed() {
        loadBaiduFeed(1057, "视频");
    }
}
