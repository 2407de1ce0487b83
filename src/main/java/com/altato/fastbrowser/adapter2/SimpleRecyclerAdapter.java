/*
 * Adapter for lists whose rows all use one layout: the layout id serves as the view type,
 * onCreateViewHolder inflates it into a BaseViewHolder and attaches whole-row click and long-click
 * handlers, and onBindViewHolder passes each item to the subclass's bindItem. The handlers read
 * the inherited listeners and item list at click time.
 */
package com.altato.fastbrowser.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的RecyclerView适配器
 */
public abstract class SimpleRecyclerAdapter<T> extends DataAdapter<T> {
    protected Context context;

    protected final int layoutId;

    public SimpleRecyclerAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // An empty ArrayList lets add and insert calls work before any setItems.
        this.items = new ArrayList<>();
    }

    public SimpleRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = datas;
    }

    /**
     * 以布局id作为viewType
     */
    @Override
    public int getItemViewType(int position) {
        return layoutId;
    }

    /**
     * viewType即布局id，据此创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder =
                new BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
        // Handlers are attached once per created holder, not per bind, and look up the position
        // when clicked.
        bindListeners(parent, baseViewHolder, viewType);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // isEmpty also covers a null list, giving 0 rows.
        return isEmpty() ? 0 : items.size();
    }

    /**
     * number is the adapter position passed to onBindViewHolder.
     */
    public abstract void bindItem(BaseViewHolder holder, T item, int number);

    /**
     * 控制是否处理点击事件
     */
    protected boolean shouldSetClickListener(int viewType) {
        // Subclasses return false to leave rows without the whole-row handlers.
        return true;
    }

    /**
     * 设置子项点击事件
     */
    public void setChildClickListener(BaseViewHolder holder, int viewId, View.OnClickListener listener) {
        holder.findView(viewId).setOnClickListener(listener);
    }

    protected void bindListeners(ViewGroup parent, BaseViewHolder holder, int viewType) {
        if (shouldSetClickListener(viewType)) {
            holder.getItemView().setOnClickListener(new ItemClickListener(this, holder));
            holder.getItemView().setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
    }
}
