package com.altato.laraver.util.callback;

/**
 * Keys of the callbacks kept in CallbackManager.
 */
public enum CallbackType {
    /**
     * Each constant holds at most one callback at a time.
     */
    ON_SCAN,
    SCAN_PHOTO,
    LOCATION,
    WEATHER,
    UPDATEFRAGMENT,
    FRAGMENT,
    //推送
    TUISONG
}
