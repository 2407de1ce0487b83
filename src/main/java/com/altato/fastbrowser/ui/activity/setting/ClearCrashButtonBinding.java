/*
 * Forwards clicks on the clear button to ClearCrashActivity.onViewClicked. The
 * DebouncingOnClickListener base drops taps that arrive in quick succession.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCrashButtonBinding extends DebouncingOnClickListener {

    final ClearCrashActivity_ViewBinding binding;
    final ClearCrashActivity activity;

    ClearCrashButtonBinding(ClearCrashActivity_ViewBinding binding, ClearCrashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
