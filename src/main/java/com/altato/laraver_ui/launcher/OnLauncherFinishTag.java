/*
 * The two outcomes passed to onLauncherFinish: signed in or not.
 */
package com.altato.laraver_ui.launcher;

public enum OnLauncherFinishTag {
    SIGNED,
    NOT_SIGNED
}
