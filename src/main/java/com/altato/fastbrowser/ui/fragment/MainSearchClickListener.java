package com.altato.fastbrowser.ui.fragment;

import android.view.View;

class MainSearchClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainSearchClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        // With no stored more url, the url is fetched first via loadHomeData with true; otherwise the
        // more url is searched if a callback exists.
        if (fragment.moreUrl == null) {
            fragment.loadHomeData(true);
        } else if (fragment.callback != null) {
            fragment.callback.onSearch(fragment.moreUrl);
        }
    }
}
