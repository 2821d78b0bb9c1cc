/*
 * Every accessor opens the preference file through RuntimeData.context, so that context must be
 * set before the first call. Writes use apply, which updates the in-memory values at once and
 * saves to disk in the background, so a read right after a write sees the new value. A missing key
 * gives its default: an empty string, 0, 0L, or the boolean default chosen for that key.
 */
package app.util.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The app's persisted settings and counters, on SharedPreferences of the application context that
 * RuntimeData.init keeps. Names that callers use for the same value share one key.
 */
public class PreferenceStore {

    private static SharedPreferences sp() {
        // The file is looked up on every call; Android caches the instance per name, so each call
        // returns the same object.
        return RuntimeData.context.getSharedPreferences("qy_store", Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A missing key reads as the empty default rather than null.
        return sp().getString(key, "");
    }

    private static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    private static long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    private static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * Public, so callers can store any int key directly and read it back through getCount, which
     * defaults to 0.
     */
    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getCount(String key) {
        return sp().getInt(key, 0);
    }

    public static void setCount(String key, int count) {
        // setCount and putInt write the same key in the same way.
        putInt(key, count);
    }

    public static void saveBaseConfig(String json) {
        // The config is stored as raw JSON text; the reader does the parsing.
        putString("base_config", json);
    }

    public static String getBaseConfigJson() {
        return getString("base_config");
    }

    public static void saveDoubleConfig(String json) {
        putString("double_config", json);
    }

    public static String getLoginJson() {
        return getString("login");
    }

    public static void saveLogin(String json) {
        putString("login", json);
    }

    public static String getTipJson() {
        // getTipJson and setTxTips share the tx_tips key despite their different names.
        return getString("tx_tips");
    }

    public static void setTxTips(String json) {
        putString("tx_tips", json);
    }

    public static long getLastPopTime() {
        return getLong("last_pop_time");
    }

    public static void setLastPopTime(long time) {
        putLong("last_pop_time", time);
    }

    public static long getLastRewardPopTime() {
        return getLong("last_reward_pop_time");
    }

    public static void setLastRewardPopTime(long time) {
        putLong("last_reward_pop_time", time);
    }

    public static boolean isShowFirstDialog() {
        // Defaults to true, so a fresh install shows the first dialog until
        // setShowFirstDialog(false) is called.
        return getBoolean("show_first_dialog", true);
    }

    public static void setShowFirstDialog(boolean show) {
        putBoolean("show_first_dialog", show);
    }

    public static boolean isPermissionHandled() {
        // Reads the key that setPermissionDialogShown writes; it is false on a fresh install.
        return getBoolean("permission_dialog_shown", false);
    }

    public static void setPermissionDialogShown(boolean shown) {
        putBoolean("permission_dialog_shown", shown);
    }

    public static boolean hasRequestedPermission() {
        return getBoolean("requested_permission", false);
    }

    public static void setRequestedPermission(boolean requested) {
        putBoolean("requested_permission", requested);
    }

    public static void setCleanVersion(int version) {
        // The clean version is stored as an int and can be read back through
        // getCount("clean_version").
        putInt("clean_version", version);
    }

    public static long getFirstOpenTime() {
        // Reads 0 until setFirstOpenTime has run.
        return getLong("first_open_time");
    }

    public static void setFirstOpenTime(long time) {
        putLong("first_open_time", time);
    }

    public static void setLastOpenTime(long time) {
        putLong("last_open_time", time);
    }

    public static String getOaid() {
        return getString("oaid");
    }

    public static void setOaid(String oaid) {
        putString("oaid", oaid);
    }

    public static String getImei() {
        return getString("imei");
    }

    public static void setImei(String imei) {
        putString("imei", imei);
    }

    public static String getAid() {
        return getString("aid");
    }

    public static void setAid(String aid) {
        putString("aid", aid);
    }

    /**
     * Today as the open day is stored and compared: year * 1000 + day of the year.
     */
    public static int today() {
        Calendar calendar = Calendar.getInstance();
        // Year Y and day-of-year 45 give Y * 1000 + 45. Day-of-year never exceeds 366, so values
        // stay ordered across a year change: the last day of one year is below day 1 of the next.
        // The device's default time zone decides which day it is.
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static int getOpenDay() {
        // Stored as an int under open_day through the same helpers as the counters, so
        // getCount("open_day") reads the same value.
        return getCount("open_day");
    }

    public static void setOpenDay(int day) {
        putInt("open_day", day);
    }

    public static int getLastDay() {
        // getLastDay and getStoredDay both return this same stored value.
        return getOpenDay();
    }

    public static int getStoredDay() {
        return getOpenDay();
    }

    public static void setUserid(String userid) {
        putString("userid", userid);
    }

    public static boolean isFloatingAdShown() {
        return getBoolean("floating_ad_shown", false);
    }

    public static void setFloatingAdShown(boolean shown) {
        putBoolean("floating_ad_shown", shown);
    }

    public static boolean isRewardAdShown() {
        // isRewardAdShown and setRewardAdShown read and write the same floating_ad_shown flag as
        // the floating-ad methods.
        return isFloatingAdShown();
    }

    public static void setRewardAdShown(boolean shown) {
        setFloatingAdShown(shown);
    }

    public static boolean needCreateShortcut() {
        // Defaults to true, so shortcut creation counts as pending until it is cleared;
        // isShortcutPending and setShortcutPending share this key.
        return getBoolean("need_create_shortcut", true);
    }

    public static void setNeedCreateShortcut(boolean need) {
        putBoolean("need_create_shortcut", need);
    }

    public static boolean isShortcutPending() {
        return needCreateShortcut();
    }

    public static void setShortcutPending(boolean pending) {
        setNeedCreateShortcut(pending);
    }

    public static long getRedRainTime() {
        // Reads 0 until a red-rain time has been stored.
        return getLong("red_rain_time");
    }

    public static void setRedRainTime(long time) {
        putLong("red_rain_time", time);
    }
}
