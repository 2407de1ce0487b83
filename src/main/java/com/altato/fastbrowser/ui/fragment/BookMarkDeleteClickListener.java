/*
 * Deletes one stored bookmark record when its dialog button is tapped, then asks the fragment to
 * reload its bookmarks. Any exception from the delete is swallowed, so the reload runs whether or
 * not the deletion succeeded.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.altato.fastbrowser.data.RecordRepository;
import com.altato.laraver.entity.UserProfile;

class BookMarkDeleteClickListener implements View.OnClickListener {
    private final BookMarkFragment fragment;
    private final UserProfile bookMark;

    BookMarkDeleteClickListener(BookMarkFragment fragment, UserProfile bookMark) {
        this.fragment = fragment;
        this.bookMark = bookMark;
    }

    @Override
    public void onClick(View v) {
        try {
            RecordRepository.deleteRecord(bookMark);
        } catch (Exception ignored) {
        }
        fragment.loadBookmarks();
    }
}
