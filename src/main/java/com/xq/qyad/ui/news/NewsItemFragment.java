/*
 * Lists one content channel's article titles from ContentFeed and loads further pages as the user
 * scrolls to the end of the list. items and the adapter grow together, index for index, so a
 * tapped row maps back to its item. load allows one request at a time: page 1 replaces the list
 * and later pages append to it. Opening an article posts EventBus events that show, fade and hide
 * the reading ball.
 */
package com.xq.qyad.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.ContentFeed;
import com.gxnn.qmdz.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.main.core.event.PointScrollEvent;
import app.main.core.event.ShowPointEvent;
import app.util.data.ToastUtils;

/**
 * The news feed of one channel ("channelId", for the app "subChannelId"), from the content SDK,
 * paged as the user scrolls to its end. An opened article brings the reading task ball (page type 1) over it.
 */
public class NewsItemFragment extends Fragment {
    /**
     * Kept index-aligned with the adapter's titles: row n of the list is items.get(n).
     */
    private final List<standin.ContentFeed.Item> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * The last page that loaded successfully; a scroll to the end asks for page + 1.
     */
    private int page;
    private boolean loading;
    /**
     * Set at the first scroll-state change, so onScroll calls that come before any real scrolling
     * (such as on layout) do not load a page.
     */
    private boolean scrolled;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_news_item, container, false);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(items.get(position)));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                scrolled = true;
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The last visible row has reached the end. For example, first 10 plus visible 5
                // is at least total 15, so the next page is requested. total > 0 keeps an empty
                // list from loading.
                if (scrolled && total > 0 && first + visible >= total) {
                    load(page + 1);
                }
            }
        });
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * Loads the channel's feed again from its first page.
     */
    public void loadData() {
        // adapter is set in onCreateView, so a call made before the view exists does nothing.
        if (adapter != null) {
            load(1);
        }
    }

    private void load(int next) {
        // A page is already in flight, so this request is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        // requireArguments throws if the fragment was created without arguments.
        ContentFeed.load(requireArguments().getString("subChannelId"), requireArguments().getInt("channelId"), "资讯", next,
                new ContentFeed.Listener() {
                    @Override
                    public void onLoaded(List<standin.ContentFeed.Item> feed) {
                        loading = false;
                        // Page 1 is a reload: items and the adapter are both emptied so they stay
                        // aligned.
                        if (next == 1) {
                            items.clear();
                            adapter.clear();
                        }
                        // page advances only on success, so a failed page is requested again on
                        // the next scroll to the end.
                        page = next;
                        items.addAll(feed);
                        for (standin.ContentFeed.Item item : feed) {
                            adapter.add(item.title);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Clearing loading lets the next scroll to the end retry.
                        loading = false;
                        ToastUtils.show("资讯加载失败");
                    }
                });
    }

    private void open(standin.ContentFeed.Item item) {
        ContentFeed.open(requireActivity(), item, new ContentFeed.PageListener() {
            @Override
            public void onPageShow() {
                // Shows the ball for page type 1 with its tag text.
                EventBus.getDefault().post(new ShowPointEvent(true, 1, "阅读资讯领金币"));
            }

            @Override
            public void onPageScroll() {
                // Each scroll of the article makes the ball fade briefly.
                EventBus.getDefault().post(new PointScrollEvent());
            }

            @Override
            public void onPageClose() {
                // Closing the article hides the ball of page type 1.
                EventBus.getDefault().post(new ShowPointEvent(false, 1, ""));
            }
        });
    }
}
