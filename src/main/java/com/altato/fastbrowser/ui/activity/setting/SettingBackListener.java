/*
 * Pops the settings page when the title bar's back icon is tapped.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

class SettingBackListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pop();
    }
}
