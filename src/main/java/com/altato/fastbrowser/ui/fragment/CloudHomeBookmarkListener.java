/*
 * Saves the home bookmark switch state: each check change writes the new boolean under the
 * HOMEBOOKMARKET preference key, so the stored flag follows the switch's latest toggle.
 */
package com.altato.fastbrowser.ui.fragment;

import android.widget.CompoundButton;

import com.altato.laraver.util.preference.PreferenceHelper;

/**
 * 书签首页开关按钮
 */
class CloudHomeBookmarkListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CloudDelegate delegate;

    CloudHomeBookmarkListener(CloudDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        PreferenceHelper.putBoolean("HOMEBOOKMARKET", isChecked);
    }
}
