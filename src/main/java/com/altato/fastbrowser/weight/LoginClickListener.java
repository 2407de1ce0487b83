/*
 * Click handler that closes the MenuPopWindows menu first, then calls its listener's onLogin if a
 * listener is set.
 */
package com.altato.fastbrowser.weight;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final MenuPopWindows menu;

    LoginClickListener(MenuPopWindows menuPopWindows) {
        this.menu = menuPopWindows;
    }


    @Override
    public void onClick(View v) {
        menu.dismiss();
        if (menu.listener != null) {
            menu.listener.onLogin();
        }
    }
}
