package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

/**
 * Sends taps to searchListener.onEngineClick. The field is read at each tap, so it may be set
 * after binding.
 */
class SearchIconClickListener implements View.OnClickListener {

    final SearchLayout searchLayout;

    SearchIconClickListener(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public void onClick(View view) {
        // The tap is forwarded only; with no searchListener set the tap does nothing.
        if(searchLayout.searchListener != null){
            searchLayout.searchListener.onEngineClick();
        }
    }
}
