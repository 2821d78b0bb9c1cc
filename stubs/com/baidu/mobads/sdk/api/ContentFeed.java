// Stand-in for the Baidu content SDK (com.baidu.mobads), which can't be had here: a news, video or drama
// feed of a channel, and its items opened in AppActivity, which reports the page's life.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public class ContentFeed {
    static PageListener pageListener;

    public interface Listener {
        void onLoaded(List<standin.ContentFeed.Item> items);

        void onFailed(String msg);
    }

    /**
     * What the opened page does: shown, scrolled, closed.
     */
    public interface PageListener {
        void onPageShow();

        void onPageScroll();

        void onPageClose();
    }

    /**
     * A page (from 1) of the channel's items of a kind (资讯, 视频, 短剧) for the app (appSid).
     */
    public static void load(String appSid, int channelId, String kind, int page, Listener listener) {
        standin.ContentFeed.load(kind, String.valueOf(channelId), page, new standin.ContentFeed.Callback() {
            @Override
            public void onItems(List<standin.ContentFeed.Item> items) {
                listener.onLoaded(items);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onFailed(msg);
            }
        });
    }

    public static void open(Activity activity, standin.ContentFeed.Item item, PageListener listener) {
        pageListener = listener;
        activity.startActivity(new Intent(activity, AppActivity.class)
                .putExtra("title", item.title).putExtra("content", item.content));
    }
}
