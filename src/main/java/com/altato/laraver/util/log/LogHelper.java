/*
 * Thin wrappers over android.util.Log at error, info and debug levels; debug logs any object
 * through String.valueOf, so null prints as null.
 */
package com.altato.laraver.util.log;

import android.util.Log;

/**
 * Logging for the app.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
