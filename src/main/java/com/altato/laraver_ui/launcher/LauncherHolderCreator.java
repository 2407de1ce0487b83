/*
 * Makes a new LauncherHolder on each call, so each banner page gets its own image view.
 */
package com.altato.laraver_ui.launcher;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

public class LauncherHolderCreator implements CBViewHolderCreator<LauncherHolder> {

    @Override
    public LauncherHolder createHolder() {
        return new LauncherHolder();
    }
}
