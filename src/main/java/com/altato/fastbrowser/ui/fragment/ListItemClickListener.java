/*
 * Turns a tapped hot-news row into a HotPointBean that carries the item's url and topic. The bean
 * is posted on the default EventBus for subscribers.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.json.EventBusBean.HotPointBean;
import com.altato.fastbrowser.json.HotNewsBaseBean;

class ListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ListFragment fragment;

    ListItemClickListener(ListFragment listFragment) {
        fragment = listFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Calls items.get(position) twice, casting the result each time; an item of another type
        // throws ClassCastException.
        org.greenrobot.eventbus.EventBus.getDefault().post(new HotPointBean((((HotNewsBaseBean.HotNewsBean.HotNewsJson.HotNewsJsonListItem) fragment.items.get(position)).getUrl()), ((HotNewsBaseBean.HotNewsBean.HotNewsJson.HotNewsJsonListItem) fragment.items.get(position)).getTopic()));
    }
}
