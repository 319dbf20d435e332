// Stand-in for Tray (net.grandcentrix.tray, not served): a module's preferences kept in one
// SharedPreferences file per module.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps each module's values in a private SharedPreferences file named after the module and wipes
 * that file when the stored version differs, whereas Tray itself stores preferences through its
 * own ContentProvider.
 */
public class TrayPreferences {
    private final SharedPreferences prefs;

    public TrayPreferences(Context context, String module, int version) {
        prefs = context.getApplicationContext().getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
        if (prefs.getInt("__version", version) != version) {
            prefs.edit().clear().apply();
        }
        prefs.edit().putInt("__version", version).apply();
    }

    public String getString(String key, String defaultValue) {
        Object v = prefs.getAll().get(key);
        return v == null ? defaultValue : v.toString();
    }

    public int getInt(String key, int defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public boolean put(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean put(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean put(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean put(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }
}
