/*
 * Builds a bottom tab bar from the tab/page pairs a subclass supplies and swaps the shown page
 * when a tab is tapped. onCreate turns the subclass's ordered map into two parallel lists,
 * onBindView makes one tab view per entry tagged with its index and loads the pages, and onClick
 * reads that tag back to choose the page to show and hide.
 */
package com.altato.laraver.delegates.bottom;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.altato.laraver.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * A page with a bar of tabs at the bottom, each an icon over a title; a tap on a tab shows its
 * page above the bar and colours the tab with {@link #getSelectedColor()}.
 */
public abstract class BaseBottomDelegate extends LaraverDelegate implements View.OnClickListener {

    /**
     * Parallel to ITEM_DELEGATES: both are filled in the map's iteration order, so the tab at
     * index i belongs to the page at index i.
     */
    private final ArrayList<BottomTabBean> TAB_BEANS = new ArrayList<>();
    private final ArrayList<BottomItemDelegate> ITEM_DELEGATES = new ArrayList<>();
    /**
     * Index of the page now shown; onClick hides this page, then stores the tapped index here.
     */
    private int mCurrentDelegate = 0;
    /**
     * Tab coloured and page shown first, taken from getInitialTabIndex().
     */
    private int mIndexDelegate = 0;
    private int mClickedColor = Color.RED;

    private LinearLayoutCompat mBottomBar = null;

    public abstract LinkedHashMap<BottomTabBean, BottomItemDelegate> createBottomItems(ItemBuilder builder);

    public abstract int getInitialTabIndex();

    public abstract int getSelectedColor();

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_bottom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIndexDelegate = getInitialTabIndex();
        mCurrentDelegate = mIndexDelegate;
        // A selected colour of 0 keeps the red default.
        if (getSelectedColor() != 0) {
            mClickedColor = getSelectedColor();
        }
        final LinkedHashMap<BottomTabBean, BottomItemDelegate> items = createBottomItems(ItemBuilder.builder());
        for (Map.Entry<BottomTabBean, BottomItemDelegate> item : items.entrySet()) {
            TAB_BEANS.add(item.getKey());
            ITEM_DELEGATES.add(item.getValue());
        }
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mBottomBar = rootView.findViewById(R.id.bottom_bar);
        final int size = TAB_BEANS.size();
        for (int i = 0; i < size; i++) {
            // Inflating with the bar as root adds the item to it, so child i is the view just
            // inflated, provided the bar holds no children before the loop.
            LayoutInflater.from(getContext()).inflate(R.layout.bottom_item_icon_text_layout, mBottomBar);
            final RelativeLayout item = (RelativeLayout) mBottomBar.getChildAt(i);
            // The index onClick reads back to pick the page.
            item.setTag(i);
            item.setOnClickListener(this);
            final IconTextView itemIcon = item.findViewById(R.id.icon_bottom_item);
            final AppCompatTextView itemTitle = item.findViewById(R.id.tv_bottom_item);
            itemIcon.setText(TAB_BEANS.get(i).getIcon());
            itemTitle.setText(TAB_BEANS.get(i).getTitle());
            // Only the initial tab starts coloured; every other tab starts grey.
            final int color = i == mIndexDelegate ? mClickedColor : Color.GRAY;
            itemIcon.setTextColor(color);
            itemTitle.setTextColor(color);
        }
        // Pages are loaded into the container only when there is no saved state, with
        // mIndexDelegate as the page shown.
        if (savedInstanceState == null) {
            final ISupportFragment[] delegates = ITEM_DELEGATES.toArray(new ISupportFragment[size]);
            loadMultipleRootFragment(R.id.bottom_bar_delegate_container, mIndexDelegate, delegates);
        }
    }

    private void resetColor() {
        final int count = mBottomBar.getChildCount();
        for (int i = 0; i < count; i++) {
            final RelativeLayout item = (RelativeLayout) mBottomBar.getChildAt(i);
            ((IconTextView) item.findViewById(R.id.icon_bottom_item)).setTextColor(Color.GRAY);
            ((AppCompatTextView) item.findViewById(R.id.tv_bottom_item)).setTextColor(Color.GRAY);
        }
    }

    @Override
    public void onClick(View v) {
        // Example: with initial tab 0, tapping tab 2 greys every tab, colours tab 2, shows page 2,
        // hides page 0 and stores 2.
        final int tag = (int) v.getTag();
        resetColor();
        ((IconTextView) v.findViewById(R.id.icon_bottom_item)).setTextColor(mClickedColor);
        ((AppCompatTextView) v.findViewById(R.id.tv_bottom_item)).setTextColor(mClickedColor);
        showHideFragment(ITEM_DELEGATES.get(tag), ITEM_DELEGATES.get(mCurrentDelegate));
        mCurrentDelegate = tag;
    }
}
