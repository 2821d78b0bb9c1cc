// Stand-in for the CSJ short-drama SDK (com.bytedance.sdk.djx), which can't be had here: the
// members the app calls. start() finishes a moment later, like an SDK that starts in the
// background; the catalogue is a fixed list of categories, each a standin.ContentFeed feed, and the
// played dramas are its watch history.
package com.bytedance.sdk.djx;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.AdStandIn;
import standin.ContentFeed;

public class DJXSdk {
    private static boolean started;
    private static final List<ContentFeed.Item> HISTORY = new ArrayList<>();

    private static final IDJXService SERVICE = new IDJXService() {
        @Override
        public void requestDramaCategoryList(IDJXDramaCategoryCallback callback) {
            AdStandIn.MAIN.postDelayed(() -> {
                if (ContentFeed.failing()) {
                    callback.onError(-1, "drama service unreachable");
                } else {
                    callback.onSuccess(Arrays.asList("都市", "古装", "甜宠", "逆袭"));
                }
            }, 200);
        }

        @Override
        public void requestDramaByCategory(String category, int page, IDJXDramaCallback callback) {
            ContentFeed.load("短剧", category, page, new ContentFeed.Callback() {
                @Override
                public void onItems(List<ContentFeed.Item> items) {
                    callback.onSuccess(items);
                }

                @Override
                public void onError(int code, String msg) {
                    callback.onError(code, msg);
                }
            });
        }

        @Override
        public void playDrama(ContentFeed.Item drama) {
            HISTORY.remove(drama);
            HISTORY.add(0, drama);
        }

        @Override
        public void requestDramaHistory(IDJXDramaCallback callback) {
            AdStandIn.MAIN.post(() -> callback.onSuccess(new ArrayList<>(HISTORY)));
        }
    };

    public static void start(Context context) {
        AdStandIn.MAIN.postDelayed(() -> started = true, 500);
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXService service() {
        return SERVICE;
    }
}
