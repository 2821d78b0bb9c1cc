// Stand-in for the CSJ short-drama SDK (com.bytedance.sdk.djx), which can't be had here: the
// members the app calls.
package com.bytedance.sdk.djx;

import java.util.List;

import standin.ContentFeed;

public interface IDJXService {

    interface IDJXDramaCategoryCallback {
        void onError(int code, String msg);

        void onSuccess(List<String> list);
    }

    interface IDJXDramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<ContentFeed.Item> dramas);
    }

    void requestDramaCategoryList(IDJXDramaCategoryCallback callback);

    /**
     * A page (from 1) of the category's dramas.
     */
    void requestDramaByCategory(String category, int page, IDJXDramaCallback callback);

    /**
     * Plays a drama; it joins the watch history.
     */
    void playDrama(ContentFeed.Item drama);

    /**
     * The dramas played, the latest first.
     */
    void requestDramaHistory(IDJXDramaCallback callback);
}
