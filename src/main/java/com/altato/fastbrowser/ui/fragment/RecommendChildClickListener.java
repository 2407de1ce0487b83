/*
 * Handles taps on child views of the recommended-site grid. The delete image removes the site from
 * the database and from the displayed list. Any other child sends the site's URL through the
 * global UPDATEFRAGMENT callback.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.R;
import com.altato.laraver.browser.database.DatabaseManager;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver.util.callback.IGlobalCallback;

// 拖拽广场点击事件
class RecommendChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final RecommondFragment fragment;

    RecommendChildClickListener(RecommondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.imageview) {
            // The database row is deleted by the item's id before the list entry is removed,
            // because the removal shifts every later position down by one.
            DatabaseManager.getInstance().getWebDao()
                    .deleteByKey(fragment.displayList.get(position).getId());
            fragment.displayList.remove(position);
            // Notifying this single removal keeps the adapter's positions in step with
            // displayList.
            fragment.recommondAdapter.notifyItemRemoved(position);
        } else {
            IGlobalCallback callback = CallbackManager.getInstance().getCallback(CallbackType.UPDATEFRAGMENT);
            // If no UPDATEFRAGMENT callback is registered, a tap on a site does nothing.
            if (callback != null) {
                // 如果弹框在显示状态
                if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
                    // While the fragment's popup window is showing, an empty string is sent
                    // instead of the site's URL.
                    callback.executeCallback("");
                } else {
                    callback.executeCallback(fragment.displayList.get(position).getWebsiteUrl());
                }

            }
        }
    }
}
