/*
 * Searches the url of a tapped text-grid entry, skipping entries marked as titles and entries that
 * do not hold real data.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.altato.fastbrowser.json.CategoryJson;
import com.altato.fastbrowser.json.NavigationJson;

class MainNavigationItemListener implements AdapterView.OnItemClickListener {
    final MainFragment fragment;

    MainNavigationItemListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NavigationJson navigationJson = this.fragment.textAdapter.getNavigation(position);
        // Both checks must pass before the tag is cast to CategoryJson, so title and placeholder
        // rows never reach the cast.
        if (!navigationJson.isTitle() && navigationJson.isTrueData()) {
            this.fragment.performSearch(((CategoryJson) navigationJson.getTag()).getUrl());
        }
    }
}
