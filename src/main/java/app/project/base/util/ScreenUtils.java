/*
 * Reads the context's current display metrics, so widths and heights are in pixels. fitView sets
 * match-parent in both directions.
 */
package app.project.base.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Makes the view fill the container it is added to.
     */
    public static void fitView(View view) {
        // Replaces any earlier layout params, margins included.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
