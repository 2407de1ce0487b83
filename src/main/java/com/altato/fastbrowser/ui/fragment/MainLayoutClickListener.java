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
        // Acts only while the header is closed (the pager expanded): open it, notify the fragment,
        // and release the videos.
        if (fragment.headerBehavior.isClosed()) {
            fragment.headerBehavior.restoreHeader();
            fragment.onHeaderCollapse();
            JZVideoPlayer.releaseAllVideos();
        }
    }
}
