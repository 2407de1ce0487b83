/*
 * Wipes the stored search history for the fragment's activity when clicked, then refreshes the
 * history adapter so the list on screen matches storage.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.altato.fastbrowser.data.SearchHistoryStore;

class HomeClearHistoryClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeClearHistoryClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        SearchHistoryStore.clear(fragment.getActivity());
        // This runs after the clear, so the refresh reads the store once it is empty.
        fragment.historyAdapter.refreshHistory();
    }
}
