/*
 * Lays out a centred column on a translucent dark backdrop: the offer text, a confirm button and a
 * cancel button. The buttons do nothing until setOnActionListener attaches a listener. That
 * listener hears confirm or cancel and decides what follows, since the view does not remove
 * itself.
 */
package app.main.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A full-screen offer to watch a video for a reward: confirm or cancel.
 */
public class FullScreenAdView extends LinearLayout {
    private final TextView confirm;
    private final TextView cancel;

    public interface OnActionListener {
        void onCancel();

        void onConfirm();
    }

    public FullScreenAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        // Clickable so the backdrop takes taps itself and they do not reach the views beneath it.
        setClickable(true);
        TextView offer = new TextView(context);
        offer.setText("看视频领取奖励");
        offer.setTextColor(Color.WHITE);
        offer.setTextSize(22);
        addView(offer);
        confirm = new TextView(context);
        confirm.setText("立即观看");
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(Color.rgb(0xFF, 0x5A, 0x36));
        confirm.setPadding(48, 20, 48, 20);
        addView(confirm);
        cancel = new TextView(context);
        cancel.setText("放弃奖励");
        cancel.setTextColor(Color.LTGRAY);
        cancel.setPadding(48, 20, 48, 20);
        addView(cancel);
    }

    /**
     * The listener hears the choice; scene is the one the offer is for.
     */
    public void setOnActionListener(OnActionListener listener, int scene) {
        // The listener must not be null; a later call replaces both handlers.
        confirm.setOnClickListener(v -> listener.onConfirm());
        cancel.setOnClickListener(v -> listener.onCancel());
    }
}
