/*
 * Uses the activity_usb layout. Its button only launches the system developer settings and does
 * not finish this activity, so the user returns here on leaving settings.
 */
package com.xq.qyad.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.gxnn.qmdz.R;

/**
 * Shown instead of the main screen while USB debugging is on: it asks the user to switch it off
 * and opens the developer settings.
 */
public class USBActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usb);
        findViewById(R.id.btn_usb_settings).setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)));
    }
}
