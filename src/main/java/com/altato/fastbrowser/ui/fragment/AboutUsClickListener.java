package com.altato.fastbrowser.ui.fragment;

import android.view.View;

/**
 * Tapping calls m on the fragment's aI result.
 */
class AboutUsClickListener implements View.OnClickListener {
    final AboutUsFragment fragment;

    AboutUsClickListener(AboutUsFragment aboutUsFragment) {
        fragment = aboutUsFragment;
    }

    @Override
    public void onClick(View dialogInterface) {
        this.fragment.pop();
    }
}
