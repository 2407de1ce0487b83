package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.altato.fastbrowser.json.CategoryJson;

class MainCategoryItemListener implements AdapterView.OnItemClickListener {
    final MainFragment fragment;

    MainCategoryItemListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    /**
     * The item tag must be a CategoryJson or the cast throws.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        fragment.performSearch(((CategoryJson) ((CategoryJson) fragment.picAdapter.getNavigation(i).getTag()))
            .getUrl());
    }
}
