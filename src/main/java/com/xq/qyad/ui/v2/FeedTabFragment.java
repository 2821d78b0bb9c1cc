/*
 * Base for home tabs that show a content feed. A subclass picks the source by calling
 * loadBaiduFeed, loadKsFeed or loadDramaFeed from loadFeed, and names the reward route in
 * rewardTag. Every source ends in showItems, which replaces items and the titles together. Playing
 * only records the title and writes the play or pause state, and reward videos pause and resume
 * it. onTabShow refreshes the balance and, for tabs with a box, refetches the box task, which
 * openBox checks before asking the host for a video.
 */
package com.xq.qyad.ui.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.gxnn.qmdz.R;
import com.kwad.sdk.api.KsContentFeed;
import com.xq.qyad.bean.BaseBean;
import com.xq.qyad.bean.BaseResultBean;
import com.xq.qyad.bean.task.MTaskBubbleData;
import com.xq.qyad.bean.task.MTaskItem;
import com.xq.qyad.ui.BaseAdActivity;
import com.xq.qyad.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.main.core.net.ApiClient;
import app.main.core.net.ApiService;
import app.util.data.RuntimeData;
import app.util.data.ToastUtils;
import standin.ContentFeed;

/**
 * A home tab of the video and drama modes: a feed from its content SDK that plays and pauses, the
 * balance, and the box task, whose reward video's result is reported to the server and shown as
 * the home tabs do.
 */
public abstract class FeedTabFragment extends BaseFragment {
    /**
     * Null until onViewCreated, which tells onTabShow whether the view exists yet.
     */
    protected TextView coin;
    protected TextView state;
    private ArrayAdapter<String> adapter;
    /**
     * Index-aligned with the adapter's titles, so row n is items.get(n).
     */
    protected final List<ContentFeed.Item> items = new ArrayList<>();
    /**
     * The scene 7 task from the last bubble response; null when there was none or the request
     * failed.
     */
    private MTaskItem boxTask;
    /**
     * Title of the item last played; resumeVideo and pauseVideo do nothing until one has been
     * played.
     */
    private String playing;

    /**
     * The tag the host routes this tab's rewards by, or null for a tab without the box.
     */
    protected abstract String rewardTag();

    /**
     * Loads the first page of the feed into showItems.
     */
    protected abstract void loadFeed();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coin = view.findViewById(R.id.feed_coin);
        state = view.findViewById(R.id.feed_state);
        ListView list = view.findViewById(R.id.feed_list);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, v, position, id) -> play(items.get(position)));
        // A tab without a reward tag hides the whole block that holds the balance.
        if (rewardTag() == null) {
            ((View) coin.getParent()).setVisibility(View.GONE);
        }
        view.findViewById(R.id.feed_box).setOnClickListener(v -> openBox());
        // Feed first, then onTabShow, so a tab that was shown before its view existed now gets its
        // balance and box.
        loadFeed();
        onTabShow();
    }

    /**
     * Shows a Baidu or Kuaishou feed's first page, or says that it failed.
     */
    private class FeedListener implements com.baidu.mobads.sdk.api.ContentFeed.Listener, KsContentFeed.Listener {
        @Override
        public void onLoaded(List<ContentFeed.Item> items) {
            // Both SDKs' callbacks arrive here through this one listener.
            showItems(items);
        }

        @Override
        public void onFailed(String msg) {
            ToastUtils.show("内容加载失败");
        }
    }

    /**
     * The first page of a Baidu content channel of a kind (资讯, 视频, 短剧).
     */
    protected void loadBaiduFeed(int channelId, String kind) {
        // Always asks for page 1; this tab does not page further.
        com.baidu.mobads.sdk.api.ContentFeed.load(RuntimeData.getInstance().getAppId(), channelId, kind, 1,
                new FeedListener());
    }

    protected void loadKsFeed(String category) {
        KsContentFeed.load(category, 1, new FeedListener());
    }

    protected void loadDramaFeed(String category) {
        // A drama error's code and message are not shown; only the generic toast appears.
        DJXSdk.service().requestDramaByCategory(category, 1, new IDJXService.IDJXDramaCallback() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show("内容加载失败");
            }

            @Override
            public void onSuccess(List<ContentFeed.Item> dramas) {
                showItems(dramas);
            }
        });
    }

    protected void showItems(List<ContentFeed.Item> feed) {
        // Replaces rather than appends, because every load here is a first page.
        items.clear();
        items.addAll(feed);
        adapter.clear();
        for (ContentFeed.Item item : feed) {
            adapter.add(item.title);
        }
    }

    protected void play(ContentFeed.Item item) {
        playing = item.title;
        resumeVideo();
    }

    /**
     * The host calls this as it shows the tab, which may be before the view exists; onViewCreated
     * calls it then.
     */
    public void onTabShow() {
        if (coin == null) {
            return;
        }
        coin.setText(RuntimeData.getInstance().getCashWithdrawable() + "≈" + RuntimeData.getInstance().getCashWithdrawableFormatted() + "元");
        if (rewardTag() != null) {
            loadBox();
        }
    }

    public void resumeVideo() {
        // Needs both the view and a played item, since the host may call this before either
        // exists.
        if (state != null && playing != null) {
            state.setText("正在播放：" + playing);
        }
    }

    public void pauseVideo() {
        if (state != null && playing != null) {
            state.setText("已暂停：" + playing);
        }
    }

    /**
     * While a reward video plays, the feed shows as paused; onRewardVideoEnd resumes it.
     */
    public void onRewardVideoStart(int scene) {
        pauseVideo();
    }

    public void onRewardVideoEnd() {
        resumeVideo();
    }

    private void loadBox() {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        ApiClient.getInstance().request(api.getTaskBubble(toRequestBody(new BaseBean<Void>())), new SimpleCallback<BaseResultBean<MTaskBubbleData>>() {
            @Override
            public void onSuccess(BaseResultBean<MTaskBubbleData> result) {
                // Reset before the check, so a failed answer leaves no box and openBox reports the
                // task as done.
                boxTask = null;
                if (result.doesSuccess()) {
                    for (MTaskItem task : result.getData().getTask_list()) {
                        // If several tasks have scene 7, the last one wins.
                        if (task.getScene() == 7) {
                            boxTask = task;
                        }
                    }
                }
            }
        });
    }

    protected void openBox() {
        // A missing box task and a finished one (status 4) get the same toast.
        if (boxTask == null || boxTask.getTask_status() == 4) {
            ToastUtils.show("任务已完成~请明天再来");
        } else if (boxTask.getSy_time() > 0) {
            ToastUtils.show(boxTask.getSy_time() + "秒后再来领取~");
        } else {
            requestBoxVideo();
        }
    }

    /**
     * Asks with scene 7 and the tab's tag; the host activity must be a BaseAdActivity.
     */
    protected void requestBoxVideo() {
        ((BaseAdActivity) getActivity()).requestRewardVideo(7, rewardTag());
    }

    /**
     * The box video's result: reported to the server, then the credited coins are shown.
     */
    public void onRewardResult(String reward, int scene) {
        // Reports against the current boxTask's id, then runs onTabShow to refresh the balance and
        // the box.
        reportTaskReward(reward, scene, boxTask.getId(), this::onTabShow);
    }
}
