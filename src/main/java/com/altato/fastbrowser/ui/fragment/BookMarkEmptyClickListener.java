package com.altato.fastbrowser.ui.fragment;

import android.view.View;

/**
 * Tapping the empty view does nothing.
 */
class BookMarkEmptyClickListener implements View.OnClickListener {
    private final BookMarkFragment fragment;

    BookMarkEmptyClickListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
