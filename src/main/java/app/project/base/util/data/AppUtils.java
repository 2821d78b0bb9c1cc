/*
 * Reads the global ADB setting. A missing value counts as 0, so the check reports false when the
 * setting is absent.
 */
package app.project.base.util.data;

import android.content.Context;
import android.provider.Settings;

public class AppUtils {

    /**
     * True when USB debugging is switched on; the app then sends the user to USBActivity.
     */
    public static boolean isUsbDebugEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
