package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

class SearchCloseListener implements View.OnClickListener {

    final SearchLayout searchLayout;

    SearchCloseListener(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public void onClick(View view) {
        // Close is forwarded only; with no searchListener set the tap does nothing.
        if(searchLayout.searchListener != null){
            searchLayout.searchListener.onEngineClick();
        }
    }
}
