/*
 * Runs the clearing of the selected data when the confirmation dialog's positive button is tapped.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

class ClearCrashConfirmListener implements View.OnClickListener {

    final ClearCrashActivity activity;

    ClearCrashConfirmListener(ClearCrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearSelectedData();
    }
}
