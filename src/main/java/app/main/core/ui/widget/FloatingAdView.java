/*
 * Draws a banner in the bottom-start corner and a close glyph in the top-end corner of this frame.
 * A tap on the close glyph only calls the listener; the view does not hide or remove itself, so
 * the listener must do that.
 */
package app.main.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A floating promotion over the page with a close button; closing tells the listener.
 */
public class FloatingAdView extends FrameLayout {
    private OnCloseListener listener;

    public interface OnCloseListener {
        void onClose();
    }

    public FloatingAdView(Context context) {
        super(context);
        TextView banner = new TextView(context);
        banner.setText("限时福利 看视频领红包");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0xE8, 0x3A, 0x2A));
        banner.setPadding(24, 16, 24, 16);
        addView(banner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setPadding(24, 0, 24, 0);
        // With no listener set, the tap does nothing; the listener is read at tap time, so
        // setListener may come after construction.
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }
}
