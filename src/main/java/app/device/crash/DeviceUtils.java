package app.device.crash;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceUtils {

    /**
     * 获取设备的IMEI值
     *
     * @return 返回设备的IMEI值，如果获取失败则返回null
     */
    public static String getImei(Context context) {
        // Android 10 or higher: return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }

        // Any failure, including a SecurityException when the phone-state permission is missing,
        // yields null, so callers must handle null.
        try {
            // Get the TelephonyManager instance from the given context
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager == null) {
                return null;
            }

            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }
}
