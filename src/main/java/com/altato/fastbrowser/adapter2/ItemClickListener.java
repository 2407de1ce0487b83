package com.altato.fastbrowser.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Looks the item up with getAdapterPosition at click time, so the position follows inserts and
 * removals made after binding; a tap on a row that has none (being removed) is ignored.
 */
class ItemClickListener implements View.OnClickListener {
      final SimpleRecyclerAdapter adapter;
      final BaseViewHolder holder;

      ItemClickListener(SimpleRecyclerAdapter adapter, BaseViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
      }

      @Override
      public void onClick(View v) {
            // Does nothing when no item click listener is set.
            if (this.adapter.itemClickListener != null) {
                  int position = this.holder.getAdapterPosition();
                  if (position == RecyclerView.NO_POSITION) {
                        return;
                  }
                  Object item = this.adapter.items.get(position);
                  this.adapter.itemClickListener.onItemClick(v, this.holder, item, position);
            }

      }
}
