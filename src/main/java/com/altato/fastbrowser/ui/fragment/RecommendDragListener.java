/*
 * Drives drag-to-reorder on the recommended-site grid. The first drag switches into edit mode,
 * shows the popup and hides the trailing add entry, and every move step rewrites the stored site
 * order from displayList.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.altato.laraver.browser.database.AllData;

class RecommendDragListener implements OnItemDragListener {
    private final RecommondFragment fragment;

    RecommendDragListener(RecommondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        // The edit-mode check makes this setup run once per editing session; later drags while
        // editing skip it, so only one entry is dropped.
        if (!fragment.recommondAdapter.isEditMode()) {
            fragment.recommondAdapter.toggleEditMode();
            fragment.showAddPopup();
            // Drops the last entry, the add button, so it cannot be dragged;
            // RecommendCompleteClickListener adds it back.
            fragment.displayList.remove(fragment.displayList.size() - 1);
            fragment.recommondAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        // 按当前顺序重新写入数据库
        fragment.allDataDao.deleteAll();
        for (int i = 0; i < fragment.displayList.size(); i++) {
            AllData allData = new AllData(fragment.displayList.get(i).getId(), fragment.displayList.get(i).getLogoName(), fragment.displayList.get(i).getSiteName(), fragment.displayList.get(i).getWebsiteUrl());
            fragment.allDataDao.insert(allData);

        }
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

    }
}
