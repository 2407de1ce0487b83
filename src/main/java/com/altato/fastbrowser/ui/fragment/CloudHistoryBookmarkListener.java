/*
 * Saves the history switch state: each check change writes the new boolean under the
 * HISTORYBOOKMARK preference key, so the stored flag follows the switch's latest toggle.
 */
package com.altato.fastbrowser.ui.fragment;

import android.widget.CompoundButton;

import com.altato.laraver.util.preference.PreferenceHelper;

/**
 * 历史记录开关
 */
class CloudHistoryBookmarkListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CloudDelegate delegate;

    CloudHistoryBookmarkListener(CloudDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        PreferenceHelper.putBoolean( "HISTORYBOOKMARK", isChecked);
    }
}
