package com.altato.laraver.app;

import com.altato.laraver.util.preference.PreferenceHelper;

/**
 * Sign-in state: a user is signed in while a login token is stored.
 */
public final class AccountManager {

    private AccountManager() {
    }

    /**
     * Exactly one callback runs, synchronously on the calling thread, so the listener must not be
     * null.
     */
    public static void checkSignState(SignListener listener) {
        // The token is written on login and cleared to "" on logout.
        if (!"".equals(PreferenceHelper.getString("TOKEN"))) {
            listener.onSignedIn();
        } else {
            listener.onSignedOut();
        }
    }
}
