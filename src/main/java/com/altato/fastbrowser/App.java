package com.altato.fastbrowser;

import android.app.Application;

import com.altato.laraver.app.LaraverConfig;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

/**
 * The application: keeps its instance and sets up the framework.
 */
public class App extends Application {

    private static App instance = null;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before LaraverConfig.init runs, so getInstance returns the app from here on; it is
        // null before onCreate.
        instance = this;
        LaraverConfig.init(this);
        // The shop's "{fa-...}" icons.
        Iconify.with(new FontAwesomeModule());
    }
}
