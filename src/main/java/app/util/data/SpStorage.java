/*
 * Opens its preference file once, at construction, and each instance keeps that reference. Writes
 * use apply, so they return before the disk write completes.
 */
package app.util.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store of its own ("qy_sp"), used for the step-day counters.
 */
public class SpStorage {
    private final SharedPreferences sp;

    public SpStorage(Context context) {
        sp = context.getSharedPreferences("qy_sp", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
