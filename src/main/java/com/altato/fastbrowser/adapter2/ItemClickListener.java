package com.altato.fastbrowser.adapter2;

import android.view.View;

/**
 * Looks the item up with getAdapterPosition at click time, so the position follows inserts and
 * removals made after binding.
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
                  Object item = this.adapter.items.get(position);
                  this.adapter.itemClickListener.onItemClick(v, this.holder, item, position);
            }

      }
}
