package com.altato.laraver.app;

/**
 * Told whether a user is signed in.
 */
public interface SignListener {

    /**
     * For each check, exactly one of these two callbacks is called.
     */
    void onSignedIn();

    void onSignedOut();
}
