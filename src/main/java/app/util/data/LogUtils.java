/*
 * All output goes through android.util.Log with the tag as given, and String.valueOf logs a null
 * message as the text null.
 */
package app.util.data;

import android.util.Log;

/**
 * Log helper; d, info and debug are the same debug-level call under the names the callers use.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    public static void info(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void error(String tag, String msg) {
        // error is the only method that logs at error level.
        Log.e(tag, String.valueOf(msg));
    }
}
