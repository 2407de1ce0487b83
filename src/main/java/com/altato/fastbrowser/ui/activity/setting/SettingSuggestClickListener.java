/*
 * Debounced click handler for the suggest row. It passes the clicked view to
 * SettingActivity.onViewClicked, which picks login or feedback by token.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSuggestClickListener extends DebouncingOnClickListener {

    final SettingActivity_ViewBinding binding;

    final SettingActivity activity;

    SettingSuggestClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
