/*
 * Fragment that binds a swipe-refresh layout and recycler, wires a RefreshHandler with
 * IndexDataConverter to load index.php into a four-span grid, and routes item taps to its parent
 * bottom delegate. Setup spans two lifecycle callbacks: onBindView creates the handler and sets
 * the focus listener, then onLazyInitView styles the refresh spinner, configures the grid, divider
 * and touch listener, and loads the first page.
 */
package com.altato.laraver.browser.main.index;

import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.joanzapata.iconify.widget.IconTextView;
import com.altato.laraver.browser.R;
import com.altato.laraver.browser.main.EcBottomDelegate;
import com.altato.laraver.delegates.bottom.BottomItemDelegate;
import com.altato.laraver_ui.recycler.LaraverItemDecoration;
import com.altato.laraver_ui.refresh.RefreshHandler;

public class IndexDelegate extends BottomItemDelegate implements View.OnFocusChangeListener {

    /**
     * Butter Knife fills these from the layout ids; they are null until bound, and onBindView
     * already uses the refresh layout, recycler and search view.
     */
    @BindView(R.id.rv_index)
    RecyclerView mRecyclerView = null;

    @BindView(R.id.sfl_index)
    SwipeRefreshLayout mRefreshLayout = null;

    @BindView(R.id.tb_index)
    Toolbar mToolbar = null;

    @BindView(R.id.icon_index_scan)
    IconTextView mIconScan = null;

    @BindView(R.id.et_search_view)
    AppCompatEditText mSearchView = null;

    private RefreshHandler pageHelper = null;


    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {
        // pageHelper is created here, because onLazyInitView calls loadFirstPage on it and would hit a
        // null field otherwise.
        pageHelper = RefreshHandler.create(mRefreshLayout, mRecyclerView, new IndexDataConverter());
        mSearchView.setOnFocusChangeListener(this);
    }

    private void initRefreshLayout() {
        // The spinner cycles through these three colours; the true flag makes it scale as it is
        // pulled.
        mRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 触发下拉刷新时，UI转圈圈时的高度
        mRefreshLayout.setProgressViewOffset(true, 120, 300);
    }

    private void initRecyclerView() {
        // The grid has 4 spans per row.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 4);

        mRecyclerView.setLayoutManager(manager);

        // 设置分割线
        mRecyclerView.addItemDecoration(LaraverItemDecoration.create(ContextCompat.getColor(getContext(), R.color.app_background), 5));

        // The cast requires the parent to be an EcBottomDelegate, else ClassCastException; detail
        // pages are then started from that parent.
        final EcBottomDelegate delegate = (EcBottomDelegate) getParentDelegate();
        mRecyclerView.addOnItemTouchListener(GoodsItemClickListener.create(delegate));

    }

    @Override
    public void onLazyInitView(@ab Bundle savedInstanceState) {
        // Views are styled and the grid configured before loadFirstPage, so the first results land
        // in a ready list.
        super.onLazyInitView(savedInstanceState);
        initRefreshLayout();
        initRecyclerView();

        pageHelper.loadFirstPage("index.php");
    }

    @Override
    public Object getLayoutId() {
        // Returned as Object; here it is a layout resource id.
        return R.layout.delegate_index;
    }

    @Override
    public void onFocusChange(View view, boolean isFocus) {
    }
}
