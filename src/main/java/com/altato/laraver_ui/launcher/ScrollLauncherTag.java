package com.altato.laraver_ui.launcher;

/**
 * Preference keys of the launcher; the name is the key.
 */
public enum ScrollLauncherTag {
    //是否第一次启动App
    HAS_FIRST_LAUNCHER_APP
}
