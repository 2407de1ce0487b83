/*
 * Runs an address and search bar with two states. Collapsed, it shows a static searchText label
 * with the scan and engine icons. Expanded, it shows the EditText with the keyboard, the delete
 * icon and a text reading "取消" or "前往". expand and collapse switch the views and the expanded
 * flag, notifying SearchLayoutListener first. updateCancelButton keeps the cancel text and the
 * delete icon in step with the typed text. User actions go to listener objects created in
 * bindListeners, each given this layout.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.SearchEngineConfig;
import com.altato.fastbrowser.data.ImageLoader;
import com.altato.fastbrowser.data.KeyboardUtils;
import com.altato.fastbrowser.data.UrlUtils;

/**
 * 地址搜索输入控件
 */
public class SearchLayout extends LinearLayout {

    /**
     * Set only by expand and collapse; updateCancelButton reads it to decide whether the delete
     * icon may show.
     */
    private boolean expanded;

    private ImageView deleteIcon;

    private ImageView zxingIcon;

    private ImageView searchIcon;

    private ImageView urlIcon;

    private TextView cancelText;

    private TextView searchText;

    Context context;

    /**
     * Null means expand and collapse run without notifying anyone.
     */
    SearchLayoutListener searchListener;

    SearchLayoutAction listener;

    /**
     * 输入框
     */
    EditText editText;

    private boolean needTrans = true;

    public boolean isNeedTrans() {
        return needTrans;
    }

    public void setNeedTrans(boolean needTrans) {
        this.needTrans = needTrans;
    }

    public SearchLayout(Context context) {
        super(context);
        init(context);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.requestDisallowInterceptTouchEvent(false);
        this.context = context;
        // Inflates the same resource as SearchJiaLayout. Every id looked up below must exist in
        // it, because the results are used without null checks.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_layout, this);
        editText = view.findViewById(R.id.item_search_edit);
        searchIcon = view.findViewById(R.id.item_search_img);
        deleteIcon = view.findViewById(R.id.item_search_deleteclear_img);
        zxingIcon = view.findViewById(R.id.item_search_zxing_img);
        urlIcon = view.findViewById(R.id.item_url_img);

        searchText = view.findViewById(R.id.item_search_text);
        cancelText = view.findViewById(R.id.item_search_cancle_text);
        bindListeners();
        // SearchEngineConfig.iconRes is used as a drawable resource id, so it must hold one.
        searchIcon.setImageResource(SearchEngineConfig.iconRes);
    }

    /**
     * Clears the input, restores the placeholder label and shows the engine icon in place of the
     * favicon. The expanded flag and the visibility of the edit field and cancel text are left
     * untouched.
     */
    public void reset() {
        // Setting the text fires the SearchTextWatcher added in bindListeners.
        editText.setText("");
        searchText.setText("搜索或者输入网址");
        urlIcon.setVisibility(GONE);
        searchIcon.setVisibility(VISIBLE);
        searchIcon.setImageResource(SearchEngineConfig.iconRes);
    }

    private void bindListeners(){
        // 点击展示搜索框位置控件
        searchText.setOnClickListener(new SearchTextClickListener(this));

        // editText标准输入框键入监听，按回车触发回调监听事件
        editText.setOnEditorActionListener(new SearchEditorActionListener(this));

        // 文字编辑时触发回调监听事件
        editText.addTextChangedListener(new SearchTextWatcher(this));

        // 点击 取消控件触发的回调
        cancelText.setOnClickListener(new SearchSubmitListener(this));

        // 二维码识别控件点击回调
        zxingIcon.setOnClickListener(new ZxingClickListener(this));

        // 搜索图标的点击事件
        searchIcon.setOnClickListener(new SearchIconClickListener(this));

        // 删除键的点击事件
        deleteIcon.setOnClickListener(new SearchClearTextListener(this));
    }

    /**
     * searchListener.onSearchExit runs before the views switch, so it still sees the expanded layout.
     * The keyboard is hidden last.
     */
    public void collapse() {

        if (searchListener != null) {
            searchListener.onSearchExit();
        }

        expanded = false;
        // INVISIBLE keeps a view's space in the row, while GONE removes it. The delete icon and
        // edit field therefore still hold their width when collapsed.
        deleteIcon.setVisibility(INVISIBLE);
        urlIcon.setVisibility(GONE);
        //输入框左侧二维码控件
        zxingIcon.setVisibility(VISIBLE);
        searchIcon.setVisibility(VISIBLE);
        searchText.setVisibility(VISIBLE);
        //搜索框
        editText.setVisibility(INVISIBLE);
        //取消
        cancelText.setVisibility(GONE);
        KeyboardUtils.hideKeyboard(context, editText);
    }

    /**
     * 是否展示搜索框
     *
     * @return
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 更新取消控件的展示
     * @return
     */
    final boolean updateCancelButton() {
        // Returns true when there is text. With text, the label becomes "前往" and the delete icon
        // shows only while expanded. When empty, the label is "取消" and the delete icon is hidden.
        // Typing "a" while collapsed therefore returns true with the delete icon still hidden.
        boolean result = false;
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            result = true;
            cancelText.setText("前往");
            if (expanded) {
                deleteIcon.setVisibility(VISIBLE);
            } else {
                deleteIcon.setVisibility(INVISIBLE);
            }
        } else {
            cancelText.setText("取消");
            deleteIcon.setVisibility(INVISIBLE);
        }
        return result;
    }

    /**
     * The listener runs before any view changes. The delete icon is shown first, and
     * updateCancelButton hides it again if the field is empty. searchText is hidden last, after
     * focus is requested.
     */
    public void expand() {
        if (searchListener != null) {
            searchListener.onSearchEnter();
        }

        expanded = true;
        // urlIcon becomes INVISIBLE here but GONE in collapse and reset, so it keeps its space
        // only while expanded.
        urlIcon.setVisibility(INVISIBLE);
        deleteIcon.setVisibility(VISIBLE);
        zxingIcon.setVisibility(INVISIBLE);
        searchIcon.setVisibility(VISIBLE);

        editText.setVisibility(VISIBLE);

        cancelText.setVisibility(VISIBLE);
        updateCancelButton();
        focusEditText();
        searchText.setVisibility(GONE);
    }

    public void setListener(SearchLayoutAction listener) {
        this.listener = listener;
    }

    /**
     * 获取焦点，打开键盘
     */
    public void focusEditText() {
        // Both flags are set first because requestFocus fails on a view that is not focusable in
        // touch mode while the device is in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showKeyboard(context);
    }

    public void setOnSearchLayoutlistener(SearchLayoutListener listener) {
        this.searchListener = listener;
    }

    public void resetSearchIcon() {
        searchIcon.setImageResource(SearchEngineConfig.iconRes);
    }

    /**
     * Setting the text fires the text watcher. The favicon for the url is loaded into urlIcon, but
     * urlIcon's visibility is not changed here.
     */
    public void setTextUrl(String url) {
        editText.setText(url);
        ImageLoader.getInstance().loadImage(UrlUtils.getFaviconUrl(url), urlIcon, R.mipmap.icon_drawable_search);
    }

    /**
     * Changes only the collapsed label, not the edit field; reset restores the placeholder.
     */
    public void setText(String text) {
        searchText.setText(text);
    }

    /**
     * Callbacks for state changes. collapse calls onSearchExit and expand calls onSearchEnter.
     */
    public interface SearchLayoutListener {

        void onSearchEnter();

        void onSearch(String text);

        void onSearchExit();

        void onSuggestionShown();

        void onSuggestionHidden();

        void onEngineClick();

        void onActionClick();
    }

    /**
     * Kept apart from SearchLayoutListener: this one is set through setListener, the other through
     * setOnSearchLayoutlistener.
     */
    public interface SearchLayoutAction {

        void onSearchCleared();

        void onQuerySubmit(String text);
    }

}
