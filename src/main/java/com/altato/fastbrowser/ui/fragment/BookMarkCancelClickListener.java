/*
 * Holds the bookmark fragment but leaves onClick empty, so the view it is set on gets a click
 * handler with no effect.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

/**
 * Tapping the dialog's cancel button does nothing.
 */
class BookMarkCancelClickListener implements View.OnClickListener {
    private final BookMarkFragment fragment;

    BookMarkCancelClickListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
