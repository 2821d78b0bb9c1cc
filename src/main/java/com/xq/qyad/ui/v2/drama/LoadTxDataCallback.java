/*
 * Reuses TxDataCallback for DramaFragmentCSJ, passing false as its second argument; all handling
 * is inherited.
 */
package com.xq.qyad.ui.v2.drama;

import com.xq.qyad.ui.news.TxDataCallback;

/**
 * The withdraw figures (tx data) go to RuntimeData as the news tab keeps them.
 */
class LoadTxDataCallback extends TxDataCallback {

    LoadTxDataCallback(DramaFragmentCSJ fragment) {
        super(fragment, false);
    }
}
