/*
 * Sets window flags so the activity draws under a transparent status bar with dark icons.
 */
package lib.kit.core.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the activity under a transparent status bar with dark icons.
 */
public class ImmersiveHelper {

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        // The bar-backgrounds flag is needed for setStatusBarColor to take effect.
        // setSystemUiVisibility replaces any earlier visibility flags rather than adding to them.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
