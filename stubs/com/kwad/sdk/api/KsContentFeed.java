// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which can't be had here: a short-video or
// drama feed of a category.
package com.kwad.sdk.api;

import java.util.List;

import standin.ContentFeed;

public class KsContentFeed {

    public interface Listener {
        void onLoaded(List<ContentFeed.Item> items);

        void onFailed(String msg);
    }

    public static void load(String category, int page, Listener listener) {
        ContentFeed.load("快手视频", category, page, new ContentFeed.Callback() {
            @Override
            public void onItems(List<ContentFeed.Item> items) {
                listener.onLoaded(items);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onFailed(msg);
            }
        });
    }
}
