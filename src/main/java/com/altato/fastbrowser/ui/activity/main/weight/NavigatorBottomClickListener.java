/*
 * Routes clicks from the bottom bar's back, next, menu, home and fenpin views to the matching
 * NavigatorListener method on the layout, chosen by the clicked view's id.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

import com.altato.fastbrowser.R;

class NavigatorBottomClickListener implements View.OnClickListener {

    final NavigatorBottomLayout layout;

    NavigatorBottomClickListener(NavigatorBottomLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the layout on every click. One set after construction is
        // therefore still used, and clicks before any listener is set do nothing.
        switch (view.getId()) {
            case R.id.item_select_back_img:
                if (layout.listener != null) {
                    layout.listener.onBackClick();
                }
                break;
            case R.id.item_select_next_img:
                if (layout.listener != null) {
                    layout.listener.onForwardClick();
                }
                break;
            case R.id.item_select_menu_img:
                if (layout.listener != null) {
                    layout.listener.onMenuClick();
                }
                break;
            case R.id.item_select_fenpin_layout:
                if (layout.listener != null) {
                    layout.listener.onSplitClick();
                }
                break;
            case R.id.item_select_home_img:
                // Execution falls through into default, which only breaks, so a home click has no
                // further effect.
                if (layout.listener != null) {
                    layout.listener.onHomeClick();
                }
            default:
                break;
        }
    }
}
