/*
 * Releases video playback when a row leaves the RecyclerView's window. On detach, it finds the
 * row's player and, if that player's sources include the media manager's current data source,
 * releases all videos. Rows without a player, or with a player showing other media, are left
 * alone.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.altato.fastbrowser.R;

class VideoDetachListener implements RecyclerView.OnChildAttachStateChangeListener {
    private final ViedeoListFragment fragment;

    VideoDetachListener(ViedeoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.videoplayer);
        // 正在播放的视频被移出列表时释放播放器
        if (jzVideoPlayer != null && cn.jzvd.JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, cn.jzvd.JZMediaManager.getCurrentDataSource())) {
            JZVideoPlayer.releaseAllVideos();
        }
    }
}
