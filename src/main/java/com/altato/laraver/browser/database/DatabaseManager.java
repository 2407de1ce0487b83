package com.altato.laraver.browser.database;

import com.altato.laraver.app.LaraverConfig;

/**
 * Process-wide holder of the site database (the user's tile order, the cached server site list and
 * the sites the user added), opened once on first access.
 */
public class DatabaseManager {

    private final DaoSession session;

    /**
     * Holder idiom: class loading opens the database on the first call, once, and thread-safely.
     */
    public static DatabaseManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DatabaseManager() {
        // Needs LaraverConfig.init to have run first. DevOpenHelper drops and recreates every
        // table when the schema version changes, losing the stored sites.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(LaraverConfig.getApplicationContext(), "site");
        session = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public WebDataDao getWebDao() {
        return session.getWebDataDao();
    }

    public LocalDao getLocalDao() {
        return session.getLocalDao();
    }

    public AllDataDao getAllDataDao() {
        return session.getAllDataDao();
    }

    private static class InstanceHolder {
        private final static DatabaseManager INSTANCE = new DatabaseManager();
    }
}
