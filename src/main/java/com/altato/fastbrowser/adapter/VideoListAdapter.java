/*
 * Binds video list entries to rows that show text, a source name with its avatar, and an embedded
 * player whose thumbnail is the entry's image.
 */
package com.altato.fastbrowser.adapter;

import android.support.annotation.ab;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.ImageLoader;
import com.altato.fastbrowser.json.VideoListBean;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoListBean.VideoJson.VideoListJson.VideoList, BaseViewHolder> {

    public VideoListAdapter(int layoutResId, @ab List data) {
        super(layoutResId, data);
    }

    public VideoListAdapter(@ab List data) {
        super(data);
    }

    public VideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.VideoJson.VideoListJson.VideoList item) {
        helper.setText(R.id.tv_text, item.getText());
        helper.setText(R.id.tv_source, item.getSourcename());
        ImageLoader.getInstance().loadImage(item.getSourcehead(), helper.getView(R.id.circleImageView));
        JZVideoPlayerStandard playerStandard = helper.getView(R.id.videoplayer);
        // setUp runs on every bind, so a recycled row's player is pointed at this entry's video
        // URL, with an empty title, before its thumbnail is loaded into the player's own thumb
        // view.
        playerStandard.setUp(item.getVurl(), 1, "");
        ImageLoader.getInstance().loadImage(item.getThumbnail(), playerStandard.thumbImageView);
    }
}
