/*
 * Static holder of the application context and a main-thread Handler; init fills both, and the
 * getters return null before it runs.
 */
package com.altato.laraver.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * App-wide settings of the framework, set once by the Application.
 */
public final class LaraverConfig {

    private static Context applicationContext = null;
    private static Handler mainHandler = null;

    private LaraverConfig() {
    }

    public static void init(Context context) {
        // Only the application context is kept, so no activity is held for the life of the
        // process.
        applicationContext = context.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
