/*
 * Reads the tapped entry from the picture adapter, casts its tag to CategoryJson and searches that
 * category's url.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.altato.fastbrowser.json.CategoryJson;

class MainCategoryItemListener implements AdapterView.OnItemClickListener {
    final MainFragment fragment;

    MainCategoryItemListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If the entry's tag is not a CategoryJson, this line throws ClassCastException.
        fragment.performSearch(((CategoryJson) fragment.picAdapter.getNavigation(position).getTag())
            .getUrl());
    }
}
