/*
 * Ends the grid's edit session: it posts the Integer 4 on the default EventBus, dismisses the
 * popup, flips edit mode and appends addItem back to the list.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class RecommendCompleteClickListener implements View.OnClickListener {
    private final RecommondFragment fragment;

    RecommendCompleteClickListener(RecommondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(Integer.valueOf(4));
        fragment.popupWindow.dismiss();
        fragment.recommondAdapter.toggleEditMode();
        // Re-appends the entry removed when dragging began, then redraws the whole list.
        fragment.displayList.add(fragment.addItem);
        fragment.recommondAdapter.notifyDataSetChanged();
    }
}
