// Shared by the ad SDK stand-ins in stubs/ (TopOn, CSJ/GroMore, ToBid, ...): no ad network can be
// reached here, so an "ad" is a plain full-size view with a word on it that stays for a while.
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Settings (system properties): ad.ecpm, the ecpm in yuan an ad reports (default 10);
 * ad.nofill=true, no ad loads; ad.showMillis, how long an ad stays (default 3000).
 */
public final class AdStandIn {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    public static String ecpm() {
        return System.getProperty("ad.ecpm", "10");
    }

    public static boolean noFill() {
        return Boolean.getBoolean("ad.nofill");
    }

    public static long showMillis() {
        return Long.getLong("ad.showMillis", 3000L);
    }

    /**
     * A full-size view showing the word, with a "跳过" (skip) button that runs onSkip.
     */
    public static View view(Context context, String word, Runnable onSkip) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(40, 60, 110));
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setTextSize(28);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.BLACK);
        skip.setBackgroundColor(Color.rgb(230, 230, 230));
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> onSkip.run());
        frame.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /**
     * An ad's fill: load posts, after a moment, loaded (the ad is then ready) or, with ad.nofill,
     * failed. A show takes the ad by clearing ready.
     */
    public static final class Fill {
        public boolean ready;

        public void load(Runnable loaded, Runnable failed) {
            MAIN.postDelayed(() -> {
                if (noFill()) {
                    failed.run();
                } else {
                    ready = true;
                    loaded.run();
                }
            }, 300);
        }
    }

    public interface Closer {
        void closed(boolean completed);
    }

    /**
     * Covers the activity with the ad view; it closes when skipped (completed false) or when its
     * time is up (completed true), once.
     */
    public static void showOver(Activity activity, String word, Closer closer) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View[] shown = new View[1];
        Closer once = completed -> {
            if (shown[0] != null) {
                decor.removeView(shown[0]);
                shown[0] = null;
                closer.closed(completed);
            }
        };
        shown[0] = view(activity, word, () -> once.closed(false));
        decor.addView(shown[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        MAIN.postDelayed(() -> once.closed(true), showMillis());
    }
}
