/*
 * Handles taps in the text navigation list. It looks up the tapped entry and, for data rows, opens
 * the URL of the CategoryJson stored in that entry's tag.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.altato.fastbrowser.json.CategoryJson;
import com.altato.fastbrowser.json.NavigationJson;

// 文本的点击事件监听接口
class NavigationItemClickListener implements AdapterView.OnItemClickListener {
    private final MainNewFragment fragment;

    NavigationItemClickListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NavigationJson menuModel = fragment.textAdapter.getNavigation(position);
        //如果是标题直接返回
        if (menuModel.isTitle()) return;
        //不是标题就带数据的
        if (menuModel.isTrueData()) {
            // Rows that are neither titles nor flagged as real data fall through with no action.
            CategoryJson menu = (CategoryJson) menuModel.getTag();
            fragment.dispatchSearch(menu.getUrl());
        }
    }
}
