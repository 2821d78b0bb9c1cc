/*
 * Builds the reward text line by line: a base line chosen by isRewardVideo, then vouchers, prize
 * name and phone fragments, each added only when present. The coin amount goes into the title, and
 * both buttons run close.
 */
package com.xq.qyad.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.gxnn.qmdz.R;
import com.xq.qyad.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import app.main.core.event.ActivityCloseEvent;

/**
 * Shows the coins (and cash vouchers, prize name, phone fragments) a reward gave. Both sets of
 * extras the hosts send are read: coin/txq/appName or title/des/rp. Closing it closes the scene's
 * page, which may bring an interstitial.
 */
public class RewardAdFullActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        String coin = extra("coin", "title");
        String txq = extra("txq", "des");
        String name = extra("appName", "rp");
        String fragments = getIntent().getStringExtra("phoneFragmentNum");
        StringBuilder text = new StringBuilder(getIntent().getBooleanExtra("isRewardVideo", false) ? "视频奖励已到账" : "奖励已到账");
        // A voucher count of "0" is skipped like an empty one. For example, a txq of "3" adds a
        // line with +3 and the voucher label.
        if (!TextUtils.isEmpty(txq) && !"0".equals(txq)) {
            text.append("\n+").append(txq).append("提现券");
        }
        if (!TextUtils.isEmpty(name)) {
            text.append("\n").append(name);
        }
        if (!TextUtils.isEmpty(fragments)) {
            text.append("\n手机碎片 +").append(fragments);
        }
        ((TextView) findViewById(R.id.dialog_title)).setText("+" + coin + "金币");
        ((TextView) findViewById(R.id.dialog_text)).setText(text);
        ((TextView) findViewById(R.id.dialog_ok)).setText("开心收下");
        // Either button posts the close event with the scene, or 0 when that extra is absent,
        // before finishing.
        findViewById(R.id.dialog_ok).setOnClickListener(v -> close());
        findViewById(R.id.dialog_close).setOnClickListener(v -> close());
    }

    private String extra(String name, String otherName) {
        String value = getIntent().getStringExtra(name);
        // The second name is used only when the first extra is null, so an empty first value still
        // wins.
        return value != null ? value : getIntent().getStringExtra(otherName);
    }

    private void close() {
        EventBus.getDefault().post(new ActivityCloseEvent(getIntent().getIntExtra("scene", 0)));
        finish();
    }
}
