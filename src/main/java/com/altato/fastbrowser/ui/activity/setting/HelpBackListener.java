/*
 * Pops the help page when its title bar's back icon is tapped.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

class HelpBackListener implements View.OnClickListener {

    final HelpActivity activity;

    HelpBackListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pop();
    }
}
