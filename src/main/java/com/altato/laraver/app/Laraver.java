/*
 * Static facade that hands out the application context held by LaraverConfig; it is null until
 * LaraverConfig.init has run.
 */
package com.altato.laraver.app;

import android.content.Context;

/**
 * Entry point of the framework.
 */
public final class Laraver {

    private Laraver() {
    }

    public static Context getApplicationContext() {
        return LaraverConfig.getApplicationContext();
    }
}
