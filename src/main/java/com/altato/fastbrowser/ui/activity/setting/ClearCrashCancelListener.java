/*
 * Handles the dialog's cancel button. Its onClick is empty, so declining leaves data and
 * checkboxes as they are.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

class ClearCrashCancelListener implements View.OnClickListener {

    final ClearCrashActivity activity;

    ClearCrashCancelListener(ClearCrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
