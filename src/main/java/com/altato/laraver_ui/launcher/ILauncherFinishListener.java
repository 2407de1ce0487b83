package com.altato.laraver_ui.launcher;

/**
 * Told by the launcher pages when they are done, with whether a user is signed in.
 */
public interface ILauncherFinishListener {

    /**
     * tag is SIGNED when a user is signed in, else NOT_SIGNED.
     */
    void onLauncherFinish(OnLauncherFinishTag tag);
}
