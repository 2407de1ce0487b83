/*
 * Handles a tap on one category row. When the tapped row differs from the adapter's selected
 * position, it clears the old row's TAG flag, sets the tapped one's and refreshes both rows. It
 * then records the new position and asks the adapter to switch the content pane to that row's ID.
 */
package com.altato.laraver.browser.main.sort.list;

import android.view.View;

import com.altato.laraver_ui.recycler.MultipleFields;
import com.altato.laraver_ui.recycler.MultipleItemEntity;
import com.altato.laraver_ui.recycler.MultipleViewHolder;

class MenuItemClickListener implements View.OnClickListener{


    final SortRecyclerAdapter adapter;
    final MultipleViewHolder holder;
    final MultipleItemEntity item;

    MenuItemClickListener(SortRecyclerAdapter adapter, MultipleViewHolder holder, MultipleItemEntity item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        final int currentPosition = holder.getAdapterPosition();
        // A tap on the row that is already selected does nothing, so the content pane is not
        // reloaded.
        if(adapter.selectedPosition !=  currentPosition){

            adapter.getData().get(adapter.selectedPosition).setField(MultipleFields.TAG, false);
            adapter.notifyItemChanged(adapter.selectedPosition);
            //修改现在的
            item.setField(MultipleFields.TAG, true);
            adapter.notifyItemChanged(currentPosition);

            //重新赋值
            adapter.selectedPosition = currentPosition;
            final int contentId = adapter.getData().get(currentPosition).getField(MultipleFields.ID);
            adapter.switchToContent(contentId);
        }
    }



}
