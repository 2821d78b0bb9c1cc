/*
 * Fills the shared dialog_reward layout with fixed new-user texts instead of intent extras. The OK
 * button opens the withdraw page through AppNavigator and finishes, and the close button only
 * finishes; neither sets a result.
 */
package com.xq.qyad.ui.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.gxnn.qmdz.R;
import com.xq.qyad.ui.BaseActivity;

import app.util.data.AppNavigator;

/**
 * The new user's award: it tells the user and leads to the withdraw page.
 */
public class LoginDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        ((TextView) findViewById(R.id.dialog_title)).setText("新人红包");
        ((TextView) findViewById(R.id.dialog_text)).setText("恭喜获得新人专享红包，可立即提现");
        ((TextView) findViewById(R.id.dialog_ok)).setText("去提现");
        findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            // Finishing after the launch keeps back navigation from returning to this dialog.
            AppNavigator.openWithdraw(this);
            finish();
        });
        findViewById(R.id.dialog_close).setOnClickListener(v -> finish());
    }
}
