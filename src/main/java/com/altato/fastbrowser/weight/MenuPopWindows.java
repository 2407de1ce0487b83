/*
 * Full-width popup menu with a grid of five entries, a close image, and a login avatar with a name
 * line. Every constructor runs initViews, which inflates the layout, configures the popup and
 * fills the grid through MenuAdapter. Clicks are handed to listener objects built with this popup.
 * showFromActivity refreshes the login area from PreferenceHelper before showing.
 * setFirstItemChecked switches the look of the first entry, and dismiss reports to the
 * MenuActionListener given to setListener.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.main.weight.CustormGrdiView;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MenuPopWindows extends PopupWindow {

    private CustormGrdiView gridView;
    private ImageView dismissImage;
    private CircleImageView loginImage;
    private AppCompatTextView loginText;
    private Context context;
    /**
     * The adapter holds the item list that setFirstItemChecked edits in place; listener may stay
     * null, which dismiss tolerates.
     */
    MenuAdapter adapter;
    MenuActionListener listener;
    public MenuPopWindows(Context context) {
        super(context);
        initViews(context);
    }

    public MenuPopWindows(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MenuPopWindows(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.pop_menu_layout, null);
        gridView = rootView.findViewById(R.id.pop_menu_gridView);
        dismissImage = rootView.findViewById(R.id.pop_menu_dialog_dismiss_img);
        loginImage = rootView.findViewById(R.id.pop_menu_login_image);
        loginText = rootView.findViewById(R.id.pop_menu_login_text);
        setContentView(rootView);
        setAnimationStyle(R.style.pop_menu_amin);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, focusable plus outside-touchable lets a tap outside the
        // content close the popup, and that closing goes through the dismiss override.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setOutsideTouchable(true);

        initMenuItems();

        dismissImage.setOnClickListener(new MenuDismissListener(this));
        loginImage.setOnClickListener(new LoginClickListener(this));
    }

    public void showFromActivity(FragmentActivity fragmentActivity) {
        String image = PreferenceHelper.getString("image");
        String name = PreferenceHelper.getString("name");
        if (!"".equals(image)) {
            Glide.with(fragmentActivity).load(image).into(loginImage);
        }
        if (!"".equals(name)) {
            loginText.setText(name);
        }
        // Runs after the saved image and name are applied. With an empty TOKEN, the fixed login
        // prompt and the default header image replace whatever those steps just set.
        if("".equals(PreferenceHelper.getString("TOKEN"))){
            loginText.setText("登录，书签不丢失~");
            Glide.with(fragmentActivity)
                    .load(R.mipmap.icon_login_header_default)
                    .into(loginImage);
        }
        // Anchored to the activity's decor view, so the popup is centred over the whole window.
        showAtLocation(fragmentActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initMenuItems() {
        ArrayList<MenuItem> items = new ArrayList<>();
        // Only this first entry gets a second icon. getView reads selectedIconRes at position 0
        // alone, so the other entries' default of 0 is never used.
        items.add(new MenuItem("添加书签", R.mipmap.menu_btn_addcollection_normal)
                .setSelectedIconRes(R.mipmap.menu_btn_addcollection_disabled));
        items.add(new MenuItem("书签/历史", R.mipmap.menu_btn_collect_history_normal));
        items.add(new MenuItem("刷新", R.mipmap.menu_btn_refresh_normal));
        items.add(new MenuItem("分享", R.mipmap.menu_btn_share_normal));
        items.add(new MenuItem("设置", R.mipmap.menu_btn_setting_normal));
        adapter = new MenuAdapter(items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new MenuItemClickListener(this));
    }

    /**
     * 设置添加书签按钮的状态
     */
    public void setFirstItemChecked(boolean isSelected) {
        // Mutates item 0 in place, then notifies the adapter so the grid redraws that entry.
        if (isSelected) {
            adapter.getItems().get(0).setChecked(true);
        } else {
            adapter.getItems().get(0).setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(MenuActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // super.dismiss() runs first, so the listener's onDismiss sees the popup already closed.
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * getItem and getItemId return fixed values (null and 0); getView reads entries straight from
     * items instead.
     */
    class MenuAdapter extends BaseAdapter {
        private ArrayList<MenuItem> items;

        public MenuAdapter(ArrayList<MenuItem> items) {
            this.items = items;
        }

        public ArrayList<MenuItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<MenuItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh item view and scales it with AutoUtils.auto before
            // returning it.
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_popgrid_layout, null);
            TextView content = rootView.findViewById(R.id.item_popgrid_text);
            ImageView icon = rootView.findViewById(R.id.item_popgrid_img);
            MenuItem item = items.get(position);
            // At position 0, a checked item shows iconRes with black text and an unchecked one
            // shows selectedIconRes with grey text. Other positions only set iconRes and keep the
            // layout's text colour.
            if (position == 0) {
                if (item.checked) {
                    icon.setImageResource(item.getIconRes());
                    content.setTextColor(Color.BLACK);
                } else {
                    icon.setImageResource(item.getSelectedIconRes());
                    content.setTextColor(Color.GRAY);
                }
            } else {
                icon.setImageResource(item.getIconRes());
            }

            content.setText(item.getTitle());
            AutoUtils.auto(rootView);
            return rootView;
        }

    }

    class MenuItem {
        private String title;
        private int iconRes;
        private int selectedIconRes;
        /**
         * Starts false, so the first entry shows selectedIconRes in grey until
         * setFirstItemChecked(true) is called.
         */
        boolean checked = false;

        public MenuItem(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public int getSelectedIconRes() {
            return selectedIconRes;
        }

        public MenuItem setSelectedIconRes(int selectedIconRes) {
            this.selectedIconRes = selectedIconRes;
            return this;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }

    /**
     * Of these callbacks, only onDismiss is called from this class, from the dismiss override.
     */
    public interface MenuActionListener {
        void onRefresh();

        /* 添加书签 */
        void onAddBookmark();

        void onBookmarkHistory();

        void onShare();

        void onLogin();

        void onSettings();

        void onDismiss();
    }
}
