/*
 * Supplies cells to a grid of navigation entries held as NavigationJson items. Picture entries
 * show an icon and name from their CategoryJson tag, while text entries show either a bracketed
 * blue section title with a divider or a plain category name. The edit-mode flag stops getView
 * from binding any data, and with an empty list it also makes getCount report placeholder cells.
 * setNavigations swaps the whole list and refreshes the grid.
 */
package com.altato.fastbrowser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.ImageLoader;
import com.altato.fastbrowser.json.CategoryJson;
import com.altato.fastbrowser.json.NavigationJson;

import java.util.ArrayList;

public class NavigationAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<NavigationJson> navigations;

    /**
     * Read by both getCount and getView; changing it through setEditMode does not notify the grid,
     * so the caller must trigger a refresh for the change to show.
     */
    boolean editMode = false;

    public NavigationAdapter(Context context) {
        this.context = context;
        navigations = new ArrayList<>();
    }

    /**
     * The given list is kept as is, not copied, so changes the caller makes to it show up at the
     * next refresh.
     */
    public NavigationAdapter(Context context, ArrayList<NavigationJson> navigations) {
        this.context = context;
        this.navigations = navigations;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


    /**
     * Replaces the backing list and calls notifyDataSetChanged so the grid rebinds every cell.
     */
    public void setNavigations(ArrayList<NavigationJson> navigations) {
        this.navigations = navigations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no data the grid reports 30 placeholder cells in edit mode, which getView leaves
        // unbound; out of edit mode an empty list shows no cells.
        return navigations.size() == 0 && editMode ? 30 : navigations.size();
    }

    @Override
    public Object getItem(int position) {
        return getNavigation(position);
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list, including the placeholder
     * positions counted in edit mode.
     */
    public NavigationJson getNavigation(int position) {
        return navigations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NavigationViewHolder viewHolder;
        // A fresh cell is inflated once and its holder stored as the view tag; recycled cells
        // reuse that holder instead of repeating the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pic_navigation_layout, null);
            viewHolder = new NavigationViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NavigationViewHolder) convertView.getTag();
        }
        // In edit mode nothing is bound, so cells show the inflated defaults or whatever a
        // recycled view last held.
        if (!editMode) {
            NavigationJson navigationJson = navigations.get(position);
            if (navigationJson.getType() == NavigationJson.PIC_TYPE) {
                // Picture-type entries are expected to carry a CategoryJson tag; the cast fails
                // otherwise.
                final CategoryJson tag = (CategoryJson) navigationJson.getTag();
                // Recycled views are shared between cell kinds, so each branch resets every view
                // it relies on.
                viewHolder.textLayout.setVisibility(View.GONE);
                viewHolder.icon.setVisibility(View.VISIBLE);
                viewHolder.title.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(tag.getIcon(), viewHolder.icon, R.mipmap.icon_default_zhanwei);
                viewHolder.title.setText(tag.getName());
            } else {
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.title.setVisibility(View.GONE);
                viewHolder.textLayout.setVisibility(View.VISIBLE);
                if (navigationJson.isTitle()) {
                    viewHolder.textView.setText("[" + navigationJson.getName() + "]");
                    viewHolder.divider.setVisibility(View.VISIBLE);
                    viewHolder.textView.setTextColor(Color.parseColor("#1f79f9"));
                } else {
                    viewHolder.divider.setVisibility(View.GONE);
                    // Non-title entries without true data render as blank text cells that keep
                    // their grid slot, and their text colour is left as the recycled view had it.
                    if (navigationJson.isTrueData()) {
                        CategoryJson tag = (CategoryJson) navigationJson.getTag();
                        viewHolder.textView.setText(tag.getName());
                        viewHolder.textView.setTextColor(Color.parseColor("#222222"));
                    } else {
                        viewHolder.textView.setText("");
                    }
                }
            }
        }
        return convertView;
    }

    class NavigationViewHolder {

        public View divider;
        public ImageView icon;
        public TextView title;
        public RelativeLayout textLayout;
        public TextView textView;

        public NavigationViewHolder(View convertView) {
            com.zhy.autolayout.utils.AutoUtils.auto(convertView);
            icon = (ImageView) convertView.findViewById(R.id.item_pic_navigation_image);
            title = (TextView) convertView.findViewById(R.id.item_pic_navigation_text);
            textLayout = (RelativeLayout) convertView.findViewById(R.id.item_text_navigation_layout);
            textView = (TextView) convertView.findViewById(R.id.item_text_navigation_text);
            divider = convertView.findViewById(R.id.item_pic_navigation_line);
        }
    }
}
