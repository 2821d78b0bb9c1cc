/*
 * Reuses DailyTaskCallback for DramaFragmentCSJ, passing false as its second argument; all reply
 * handling is inherited.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.ui.news.DailyTaskCallback;

/**
 * The daily task list goes to RuntimeData (which picks the laxin task from it), as the news tab
 * keeps it.
 */
class LoadTaskRewardsCallback extends DailyTaskCallback {

    LoadTaskRewardsCallback(DramaFragmentCSJ fragment) {
        super(fragment, false);
    }
}
