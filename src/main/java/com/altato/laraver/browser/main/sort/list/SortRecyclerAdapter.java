/*
 * Draws the category menu and swaps the content pane on selection. selectedPosition is shared with
 * MenuItemClickListener and tracks the highlighted row. It starts at 0, matching the first entry
 * that VerticalMenuParser marks with TAG. Each bind reads TAG to style the row and attaches a
 * fresh click listener. A selection change calls switchToContent, which replaces the
 * ContentDelegate found among SortDelegate's child fragments.
 */
package com.altato.laraver.browser.main.sort.list;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.altato.laraver.browser.R;
import com.altato.laraver.browser.main.sort.SortDelegate;
import com.altato.laraver.browser.main.sort.content.ContentDelegate;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver_ui.recycler.MultipleFields;
import com.altato.laraver_ui.recycler.MultipleItemEntity;
import com.altato.laraver_ui.recycler.MultipleRecyclerAdapter;
import com.altato.laraver_ui.recycler.MultipleViewHolder;

import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

public class SortRecyclerAdapter extends MultipleRecyclerAdapter {

    private final SortDelegate delegate;
    /**
     * Package-visible so MenuItemClickListener can read and update it.
     */
    int selectedPosition = 0;

    protected SortRecyclerAdapter(List<MultipleItemEntity> data, SortDelegate delegate) {
        super(data);
        this.delegate = delegate;
        // Type 5 is the ITEM_TYPE that VerticalMenuParser gives every menu entry, and it is the
        // only type styled in convertItem.
        addItemType(5, R.layout.item_vertical_menu_list);
    }

    @Override
    protected void convertItem(final MultipleViewHolder holder, final MultipleItemEntity item) {
        super.convertItem(holder, item);
        switch (holder.getItemViewType()){

            case 5:
                final String text = item.getField(MultipleFields.TEXT);
                final boolean isClicked = item.getField(MultipleFields.TAG);

                final AppCompatTextView itemName =
                        holder.getView(R.id.tv_vertical_item_name);

                final View itemLine = holder.getView(R.id.view_line);

                // The click listener is created on every bind, so it carries this holder and the
                // entity currently bound to it.
                final View itemView = holder.itemView;

                //item单击事件
                itemView.setOnClickListener(new MenuItemClickListener(this,holder,item));

                // Both branches set line visibility, text colour and row background, so a recycled
                // view keeps no state from its previous row.
                if(!isClicked){
                    itemLine.setVisibility(View.INVISIBLE);
                    itemName.setTextColor(ContextCompat.getColor(mContext,R.color.we_chat_black));
                    itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.item_background));

                } else {
                    itemLine.setVisibility(View.VISIBLE);
                    itemName.setTextColor(ContextCompat.getColor(mContext,R.color.app_main));
                    itemLine.setBackgroundColor(ContextCompat.getColor(mContext,R.color.app_main));
                    itemView.setBackgroundColor(Color.WHITE);
                }
                holder.setText(R.id.tv_vertical_item_name,text);
                break;
        }
    }



    void switchToContent(int contentId){
        replaceContentDelegate(ContentDelegate.newInstance(contentId));
    }

    private void replaceContentDelegate(ContentDelegate contentDelegate){
        // Looks up the ContentDelegate currently in SortDelegate's child fragment manager and
        // replaces it without adding to the back stack. If none is found, nothing changes.
        final LaraverDelegate parentDelegate = SupportHelper.findFragment(delegate.getChildFragmentManager(),
                ContentDelegate.class);

        if (parentDelegate != null) {
            parentDelegate.replaceFragment(contentDelegate,false);
        }
    }
}
