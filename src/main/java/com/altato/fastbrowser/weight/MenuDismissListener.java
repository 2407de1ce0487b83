/*
 * Click handler whose only action is dismissing the MenuPopWindows menu it holds, whatever view
 * was clicked.
 */
package com.altato.fastbrowser.weight;

import android.view.View;

class MenuDismissListener implements View.OnClickListener {
    final MenuPopWindows menu;

    MenuDismissListener(MenuPopWindows menuPopWindows) {
        this.menu = menuPopWindows;
    }

    @Override
    public void onClick(View v) {
        menu.dismiss();
    }
}
