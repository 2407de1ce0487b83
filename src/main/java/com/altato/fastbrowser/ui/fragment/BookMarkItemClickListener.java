/*
 * Opens a bookmark when its list row is tapped, by reading the row at that position from the
 * adapter's data and passing its URL to the fragment's selection listener.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.json.TransLationJson;

import java.util.List;

class BookMarkItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BookMarkFragment fragment;

    BookMarkItemClickListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        List<TransLationJson> data = adapter.getData();
        TransLationJson menuModel = data.get(pos);
        // The selection listener is optional; when none is set, the tap is read but nothing
        // happens.
        if (fragment.listener != null) {
            fragment.listener.onSelected(menuModel.getUrl());
        }
    }
}
