/*
 * On a long press, builds the UserProfile record for the pressed bookmark row and asks the
 * fragment to show a delete dialog for it.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.json.TransLationJson;
import com.altato.laraver.entity.UserProfile;

import java.util.List;

//MARK:以下代码是在书签弹框数据上绑定监听事件
class BookMarkLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    private final BookMarkFragment fragment;

    BookMarkLongClickListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int pos) {
        List<TransLationJson> data = adapter.getData();
        TransLationJson menuModel = data.get(pos);

        UserProfile menu;
        try {
            // The row's tag is used when it already holds a UserProfile; a tag of any other type
            // throws ClassCastException, and the catch rebuilds a record from the row's name, URL
            // and icon, stored in name, avatar and gender.
            menu = (UserProfile) menuModel.getTag();
        } catch (Exception e) {
            menu = new UserProfile();
            menu.setName(menuModel.getBookMarkName());
            menu.setAvatar(menuModel.getUrl());
            menu.setGender(menuModel.getIcon());
        }
        // A null tag casts without error, so this second check rebuilds the record the same way.
        if (menu == null) {
            menu = new UserProfile();
            menu.setName(menuModel.getBookMarkName());
            menu.setAvatar(menuModel.getUrl());
            menu.setGender(menuModel.getIcon());
        }

        fragment.showDeleteDialog(menu);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
