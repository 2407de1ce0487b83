/*
 * Keeps one process-wide database named translation and a current session on it. The instance is
 * built lazily by the holder class on the first getInstance call, which opens the writable
 * database through App.getInstance(), so the application object must exist by then.
 */
package com.altato.fastbrowser.translation;

import android.content.Context;

import com.altato.fastbrowser.App;
import com.altato.larvaer.db.DaoMaster;
import com.altato.larvaer.db.DaoSession;

public class TranslationManager {

    private static Context appContext;

    private DaoMaster database;
    private DaoSession session;

    public static TranslationManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private TranslationManager() {
        initDatabase();
    }

    private void initDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(App.getInstance(), "translation");
        database = new DaoMaster(helper.getWritableDatabase());
        session = database.newSession();
    }

    public DaoMaster getDatabase() {
        return database;
    }

    public DaoSession getSession() {
        return session;
    }

    /**
     * Replaces the stored session with a new one from the same database; sessions handed out
     * earlier are not updated.
     */
    public DaoSession refreshSession(){
        session = database.newSession();
        return session;
    }

    private static class InstanceHolder {
        private final static TranslationManager INSTANCE = new TranslationManager();
    }
}
