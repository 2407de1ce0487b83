/*
 * Click listener bound to a home fragment; its onClick body is empty, so clicks have no effect.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

class HomeEmptyClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeEmptyClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
    }
}
