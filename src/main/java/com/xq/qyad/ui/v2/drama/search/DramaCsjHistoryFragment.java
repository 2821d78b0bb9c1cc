/*
 * Fills the shared feed tab with the drama SDK's watch history instead of a category feed, and
 * requests it again on every resume so newly watched dramas appear.
 */
package com.xq.qyad.ui.v2.drama.search;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.xq.qyad.ui.v2.FeedTabFragment;

import java.util.List;

import standin.ContentFeed;

/**
 * The dramas watched (DJX's watch history), the latest first; shown again on each return.
 */
public class DramaCsjHistoryFragment extends FeedTabFragment {

    @Override
    protected String rewardTag() {
        return null;
    }

    @Override
    protected void loadFeed() {
        DJXSdk.service().requestDramaHistory(new IDJXService.IDJXDramaCallback() {
            // An error is ignored, so the list keeps what it showed before.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(List<ContentFeed.Item> dramas) {
                showItems(dramas);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView is null before the view is created and after it is destroyed, so the reload runs
        // only while there is a view for showItems to fill.
        if (getView() != null) {
            loadFeed();
        }
    }
}
