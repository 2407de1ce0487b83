package com.altato.fastbrowser.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Long-press version of the item click handler. It returns the listener's result, or false when
 * none is set or the row has no position (being removed), so the event is then not consumed.
 */
class ItemLongClickListener implements View.OnLongClickListener {
      final SimpleRecyclerAdapter adapter;
      final BaseViewHolder holder;

      ItemLongClickListener(SimpleRecyclerAdapter adapter, BaseViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
      }

      @Override
      public boolean onLongClick(View v) {
            if (this.adapter.itemLongClickListener != null) {
                  int position = this.holder.getAdapterPosition();
                  if (position == RecyclerView.NO_POSITION) {
                        return false;
                  }
                  return this.adapter.itemLongClickListener.onItemLongClick(v, this.holder, this.adapter.items.get(position), position);
            } else {
                  return false;
            }
      }
}
