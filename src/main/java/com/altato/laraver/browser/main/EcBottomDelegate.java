/*
 * Defines the four bottom tabs of the main screen, each an icon code and title paired with the
 * page it opens. The screen starts on the first tab and marks the selected tab with the color
 * below.
 */
package com.altato.laraver.browser.main;

import android.graphics.Color;

import com.altato.laraver.browser.main.cart.ShopCartDelegate;
import com.altato.laraver.browser.main.index.IndexDelegate;
import com.altato.laraver.browser.main.sort.SortDelegate;
import com.altato.laraver.delegates.bottom.BaseBottomDelegate;
import com.altato.laraver.delegates.bottom.BottomItemDelegate;
import com.altato.laraver.delegates.bottom.BottomTabBean;
import com.altato.laraver.delegates.bottom.ItemBuilder;

import java.util.LinkedHashMap;

public class EcBottomDelegate extends BaseBottomDelegate {
    @Override
    public LinkedHashMap<BottomTabBean, BottomItemDelegate> createBottomItems(ItemBuilder builder) {
        // LinkedHashMap keeps insertion order, so tabs appear in the order they are put; the
        // fourth tab gets its own new IndexDelegate.
        final LinkedHashMap<BottomTabBean, BottomItemDelegate> items = new LinkedHashMap<>();
        items.put(new BottomTabBean("{fa-home}", "主页"), new IndexDelegate());
        items.put(new BottomTabBean("{fa-sort}", "分类"), new SortDelegate());
        items.put(new BottomTabBean("{fa-shopping-cart}", "购物车"), new ShopCartDelegate());
        items.put(new BottomTabBean("{fa-user}", "我的"), new IndexDelegate());
        return builder.addItems(items).build();
    }

    @Override
    public int getInitialTabIndex() {
        return 0;
    }

    @Override
    public int getSelectedColor() {
        // The eight-digit form puts alpha first, so this color is fully opaque.
        return Color.parseColor("#ffff8800");
    }
}
