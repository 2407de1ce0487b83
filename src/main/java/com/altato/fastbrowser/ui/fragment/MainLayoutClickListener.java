package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

class MainLayoutClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainLayoutClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        // Acts only while the header is expanded: collapse it, notify the fragment, and call
        // JZVideoPlayer.a.
        if (fragment.headerBehavior.isExpanded()) {
            fragment.headerBehavior.collapse();
            fragment.onHeaderCollapse();
            JZVideoPlayer.a();
        }
    }
}
