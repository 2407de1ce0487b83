/*
 * Closes the clear-data page by calling pop() when the title bar's back icon is tapped.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

class ClearCrashBackListener implements View.OnClickListener {

    final ClearCrashActivity activity;

    ClearCrashBackListener(ClearCrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pop();
    }
}
