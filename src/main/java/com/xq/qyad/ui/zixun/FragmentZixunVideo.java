/*
 * Runs the shared feed tab on the Baidu feed for 1057 and links it to the host through EventBus.
 * The task ball is shown and hidden with the tab, box taps are posted out, and the host's reward
 * event comes back in.
 */
package com.xq.qyad.ui.zixun;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xq.qyad.ui.v2.FeedTabFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.main.core.event.ShortVideoRewardEvent;
import app.main.core.event.ShowPointEvent;
import app.main.core.event.VideoRewardClickEvent;

/**
 * The news-video tab: the content SDK's video feed played in the tab, with the watching task
 * ball (page type 3) while the tab shows; its box asks the host for the video reward, which the
 * host plays as scene 12 (page type 3) and hands back as ShortVideoRewardEvent.
 */
public class FragmentZixunVideo extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return "fra_video";
    }

    @Override
    protected void loadFeed() {
        loadBaiduFeed(1057, "视频");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here pairs with the unregister in onDestroyView, so events reach the
        // fragment only while its view exists. onHiddenChanged does not fire for the first
        // display, which is why the first show event is posted here.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new ShowPointEvent(true, 3, "看视频领金币"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding posts an empty text and pauses playback, so neither the ball nor the video stays
        // active once the tab is hidden.
        EventBus.getDefault().post(new ShowPointEvent(!hidden, 3, hidden ? "" : "看视频领金币"));
        if (hidden) {
            pauseVideo();
        }
    }

    @Override
    protected void requestBoxVideo() {
        // The event replaces the base's own box video request, so the host decides how the reward
        // video plays.
        EventBus.getDefault().post(new VideoRewardClickEvent());
    }

    /**
     * Events are delivered on the main thread, so onRewardResult can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoReward(ShortVideoRewardEvent event) {
        onRewardResult(event.getReward(), 12);
    }
}
