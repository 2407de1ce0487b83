/*
 * Keeps the about-us fragment given at construction so that every click on the bound view calls
 * that fragment's pop method.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

/**
 * Tapping pops the fragment.
 */
class AboutUsClickListener implements View.OnClickListener {
    final AboutUsFragment fragment;

    AboutUsClickListener(AboutUsFragment aboutUsFragment) {
        fragment = aboutUsFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.pop();
    }
}
