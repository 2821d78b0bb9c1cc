/*
 * Reuses the dialog_reward layout, with the title from the intent and a fixed text and button
 * label. Only accepting sets a result. Closing posts an ActivityCloseEvent for the scene and
 * finishes with no result, so the host's onActivityResult plays no video.
 */
package com.xq.qyad.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gxnn.qmdz.R;

import org.greenrobot.eventbus.EventBus;

import app.main.core.event.ActivityCloseEvent;

/**
 * Offers a reward video for a scene. Accepting returns the scene and the asking tab's tag to the
 * host (request 10081), which plays the video; with onlyShow the offer is only shown.
 */
public class RewardDialogAdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        // A missing scene extra means scene 0, which both the result and the close event then
        // carry.
        int scene = getIntent().getIntExtra("scene", 0);
        ((TextView) findViewById(R.id.dialog_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.dialog_text)).setText("观看完整视频即可领取奖励");
        TextView ok = findViewById(R.id.dialog_ok);
        ok.setText("看视频领取");
        if (getIntent().getBooleanExtra("onlyShow", false)) {
            ok.setVisibility(View.GONE);
        }
        ok.setOnClickListener(v -> {
            // The tag is copied unchanged from the launching intent and may be null.
            setResult(RESULT_OK, new Intent().putExtra("scene", scene).putExtra("tag", getIntent().getStringExtra("tag")));
            finish();
        });
        findViewById(R.id.dialog_close).setOnClickListener(v -> {
            EventBus.getDefault().post(new ActivityCloseEvent(scene));
            finish();
        });
    }
}
