/*
 * TextUtils.isEmpty treats an empty stored value as missing, so the next source is tried; the
 * Android id is returned as stored even when empty, and each check reads the preference again.
 */
package app.common.base.util;

import android.text.TextUtils;

import app.util.data.PreferenceStore;

/**
 * The device's id for the server: the stored OAID, else the IMEI, else the Android id.
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        if (!TextUtils.isEmpty(PreferenceStore.getOaid())) {
            return PreferenceStore.getOaid();
        }
        if (!TextUtils.isEmpty(PreferenceStore.getImei())) {
            return PreferenceStore.getImei();
        }
        return PreferenceStore.getAid();
    }
}
