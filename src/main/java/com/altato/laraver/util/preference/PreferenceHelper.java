package com.altato.laraver.util.preference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altato.laraver.app.LaraverConfig;

/**
 * The app's one preference store (token, user name and image, cookie, cached home data, switches
 * and the first-run flag).
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(LaraverConfig.getApplicationContext());
    }

    public static String getString(String key) {
        // A missing key reads as empty text, never null, so callers cannot tell unset from stored
        // empty.
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; the new value can be read back at once.
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return getPreferences().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
