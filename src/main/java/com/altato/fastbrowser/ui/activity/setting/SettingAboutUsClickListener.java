package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the About Us, crash and help rows, passed on with the clicked view.
 */
class SettingAboutUsClickListener extends DebouncingOnClickListener {

    final SettingActivity_ViewBinding binding;

    final SettingActivity activity;

    SettingAboutUsClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked chooses the screen from this view's id.
        activity.onViewClicked(view);
    }
}
