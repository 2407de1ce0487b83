/*
 * Binds recommended sites to draggable grid cells showing a site name and logo, and shows the
 * imageview overlay on an item only while edit mode is on.
 */
package com.altato.fastbrowser.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.viewholder.RecommondViewHolder;
import com.altato.fastbrowser.data.ImageLoader;
import com.altato.fastbrowser.json.RecommondJson;

import java.util.List;

public class RecommondAdapter extends BaseItemDraggableAdapter<RecommondJson, RecommondViewHolder> {

    boolean editMode = false;
    /**
     * Hold the item and holder from the most recent convert call, overwritten on every bind.
     */
    RecommondJson item;
    RecommondViewHolder viewHolder;

    public RecommondAdapter(int layoutResId, List<RecommondJson> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RecommondViewHolder helper, RecommondJson item) {
        this.item = item;
        this.viewHolder = helper;
        helper.textView.setText(item.getSiteName());
        ImageLoader.getInstance().loadImage(item.getLogoName(), helper.imageView);
        // Only items with id below 1000 get the overlay in edit mode; items from 1000 up never
        // show it.
        if (editMode && item.getId() < 1000) {
            helper.getView(R.id.imageview).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.imageview).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.imageview);
        helper.addOnClickListener(R.id.layout_recommand);
    }

    public void toggleEditMode() {
        // Only flips the flag; visible cells change once the adapter rebinds them.
        this.editMode = !editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }
}
