/*
 * apply lays the skin style over the activity's theme, forcing its values over existing ones, so
 * it has to run before views read those attributes.
 */
package app.uikit.core.util;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import com.gxnn.qmdz.R;

/**
 * The app's skin: its theme attributes (the span colours) applied to an activity and read back.
 */
public class SkinHelper {

    public static void apply(Activity activity) {
        activity.getTheme().applyStyle(R.style.AppSkin, true);
    }

    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // When the attribute doesn't resolve, the fresh TypedValue's data, 0, is returned.
        return value.data;
    }
}
