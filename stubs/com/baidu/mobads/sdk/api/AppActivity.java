// Stand-in for the Baidu content SDK's page activity (com.baidu.mobads), which can't be had here:
// it shows one content item full-screen and tells ContentFeed's page listener that it shows,
// scrolls and closes; getActivity() is the one on screen, if any.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class AppActivity extends Activity {
    private static AppActivity current;

    public static Activity getActivity() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        ScrollView scroll = new ScrollView(this);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setTextSize(18);
        text.setText(getIntent().getStringExtra("title") + "\n\n" + getIntent().getStringExtra("content"));
        scroll.addView(text);
        scroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (ContentFeed.pageListener != null) {
                ContentFeed.pageListener.onPageScroll();
            }
        });
        root.addView(scroll, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
        if (ContentFeed.pageListener != null) {
            ContentFeed.pageListener.onPageShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current == this) {
            current = null;
        }
        if (ContentFeed.pageListener != null) {
            ContentFeed.pageListener.onPageClose();
            ContentFeed.pageListener = null;
        }
    }
}
