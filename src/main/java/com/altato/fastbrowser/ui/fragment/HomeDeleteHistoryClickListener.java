/*
 * Deletes nothing itself; each click only asks the home fragment to show its clear-history
 * confirmation dialog.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

class HomeDeleteHistoryClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeDeleteHistoryClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showClearHistoryDialog();
    }
}
