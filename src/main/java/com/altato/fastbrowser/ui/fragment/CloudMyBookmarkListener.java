/*
 * Saves the "my bookmarks" switch state: each check change is logged and then written as a boolean
 * under the MYBOOKMARKET preference key.
 */
package com.altato.fastbrowser.ui.fragment;

import android.widget.CompoundButton;

import com.altato.laraver.util.log.LogHelper;
import com.altato.laraver.util.preference.PreferenceHelper;

/**
 * 我的书签切换监听
 */
class CloudMyBookmarkListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final CloudDelegate delegate;

    CloudMyBookmarkListener(CloudDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Logs the new state before it is stored.
        LogHelper.e("CloudDelegate", isChecked + "-------");
        PreferenceHelper.putBoolean( "MYBOOKMARKET", isChecked);
    }
}
