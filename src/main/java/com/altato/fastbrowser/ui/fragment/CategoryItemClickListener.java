/*
 * Opens the site behind a tapped icon in the picture grid: it reads the CategoryJson from the tag
 * of that position's navigation entry and passes its URL to the fragment's dispatchSearch.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.altato.fastbrowser.json.CategoryJson;

// 图标的点击事件监听接口
class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    private final MainNewFragment fragment;
    CategoryItemClickListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //获取view的tag
        CategoryJson menuModel = (CategoryJson) fragment.picAdapter.getNavigation(position).getTag();
        // 跳转操作
        fragment.dispatchSearch(menuModel.getUrl());
    }
}
