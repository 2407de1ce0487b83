/*
 * Turns the sign-in check's result into a launcher finish call on the host activity: signed in
 * sends SIGNED, signed out sends NOT_SIGNED, and nothing happens when the host did not implement
 * ILauncherFinishListener.
 */
package com.altato.laraver.browser.launcher;

import com.altato.laraver.app.SignListener;
import com.altato.laraver_ui.launcher.OnLauncherFinishTag;

class LauncherFinishListener implements SignListener {
    final LauncherDelegate delegate;

    LauncherFinishListener(LauncherDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSignedIn() {
        if (delegate.finishListener != null)
            delegate.finishListener.onLauncherFinish(OnLauncherFinishTag.SIGNED);
    }

    @Override
    public void onSignedOut() {
        if (delegate.finishListener != null)
            delegate.finishListener.onLauncherFinish(OnLauncherFinishTag.NOT_SIGNED);
    }
}
