/*
 * Hosts TixianFragment alone in a full-screen FrameLayout, with the back button on and tab
 * behaviour off. The fragment is added only on first creation; after recreation the fragment
 * manager restores it into the same container id.
 */
package com.xq.qyad.ui.tixian;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.xq.qyad.ui.BaseActivity;

/**
 * The withdraw page on a screen of its own (TixianFragment with a back button).
 */
public class TixianActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fixed id lets the restored fragment find its container again.
        container.setId(android.R.id.custom);
        setContentView(container);
        if (savedInstanceState == null) {
            TixianFragment fragment = new TixianFragment();
            Bundle args = new Bundle();
            args.putBoolean("needBack", true);
            args.putBoolean("isTab", false);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commit();
        }
    }
}
