/*
 * Base RecyclerView adapter that owns the item list and pairs each change to it with the matching
 * RecyclerView notify call, so rows update with item animations or with a full refresh. The list
 * starts null until setItems or a subclass assigns it. Subclasses create and bind the view holders
 * and read the stored click listeners.
 */
package com.altato.fastbrowser.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class DataAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every mutating method except setItems uses this list directly, so it must be non-null and
     * modifiable first.
     */
    protected List<T> items;
    protected DataAdapter.OnItemClickListener itemClickListener;
    protected DataAdapter.OnItemLongClickListener itemLongClickListener;

    public DataAdapter() {
    }

    public boolean isEmpty() {
        return this.items == null || this.items.size() == 0;
    }

    public void setItems(List<T> items) {
        // A null list is ignored; the given list is kept, not copied, so later changes the caller
        // makes show up here.
        if (items != null) {
            this.items = items;
            this.notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return this.items;
    }

    public void addItem(T item) {
        if (item != null) {
            this.items.add(item);
            this.notifyItemInserted(this.items.size() - 1);
        }
    }

    public void addItems(List<T> appendItems, int post) {
        if (appendItems != null && appendItems.size() != 0) {
            // post is a list index: three items at post 2 fill indexes 2 to 4, the range reported.
            this.items.addAll(post, appendItems);
            this.notifyItemRangeInserted(post, appendItems.size());
        }
    }

    public void removeItems(List<T> shouldRemoveItems, int postion) {
        if (shouldRemoveItems != null && shouldRemoveItems.size() != 0) {
            // Items are removed by equality wherever they sit, but the notify reports a contiguous
            // range starting at postion, so callers pass the first removed index.
            this.items.removeAll(shouldRemoveItems);
            this.notifyItemRangeRemoved(postion, shouldRemoveItems.size());
        }
    }

    public void insertItem(T newItem, int postion) {
        this.items.add(postion, newItem);
        this.notifyItemInserted(postion);
    }

    public void removeItem(int position) {
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }

    public void notifyRemoved(T shouldRemoveItem) {
        // The item must still be in the list, since its index is looked up here.
        this.notifyItemRemoved(this.items.indexOf(shouldRemoveItem));
    }

    public void appendItems(List<T> appendItems, boolean shouldClean) {
        if (appendItems != null && appendItems.size() != 0) {
            // Adds to the end, after dropping the current items when shouldClean is true, and
            // refreshes the whole list.
            if (shouldClean) {
                this.items.clear();
            }
            this.items.addAll(appendItems);
            this.notifyDataSetChanged();
        }
    }

    public void appendAll(List<T> appendData) {
        this.appendItems(appendData, false);
    }

    public void clear() {
        // Sends no notify, so callers refresh the view themselves.
        if (!this.isEmpty()) {
            this.items.clear();
        }

    }

    public void setItemClickListener(DataAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(DataAdapter.OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, T data, int position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder holder, T data, int position);
    }
}
