/*
 * Maps taps on menu list rows to listener callbacks by row position, always after dismissing the
 * menu. Rows 1 to 4 call bookmark history, refresh, share and settings in that order; any other
 * position only closes the menu.
 */
package com.altato.fastbrowser.weight;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final MenuPopWindows menu;

    MenuItemClickListener(MenuPopWindows menuPopWindows) {
        this.menu = menuPopWindows;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        menu.dismiss();
        switch (position) {
            case 0:
                // Row 0 reads the checked flag of the adapter's item 0; when it is false, the tap
                // only closes the menu and onAddBookmark is not called.
                if (menu.listener != null && menu.adapter.getItems().get(position).checked) {
                    menu.listener.onAddBookmark();
                }
                break;
            case 1:
                if (menu.listener != null) {
                    menu.listener.onBookmarkHistory();
                }
                break;
            case 2:
                if (menu.listener != null) {
                    menu.listener.onRefresh();
                }
                break;
            case 3:
                if (menu.listener != null) {
                    menu.listener.onShare();
                }
                break;
            case 4:
                if (menu.listener != null) {
                    menu.listener.onSettings();
                }
                break;
            default:
                break;

        }
    }
}
