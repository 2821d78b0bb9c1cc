/*
 * Toasts are shown on the application context that RuntimeData holds, and messages are dropped
 * without notice until that context is set. showTip is a short toast.
 */
package app.util.data;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showTip(String msg) {
        show(msg);
    }

    private static void toast(String msg, int duration) {
        if (RuntimeData.context != null) {
            Toast.makeText(RuntimeData.context, msg, duration).show();
        }
    }
}
