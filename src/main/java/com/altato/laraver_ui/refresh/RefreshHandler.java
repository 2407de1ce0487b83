package com.altato.laraver_ui.refresh;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.altato.laraver.net.RequestBuilder;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver_ui.recycler.DataConverter;
import com.altato.laraver_ui.recycler.MultipleRecyclerAdapter;

/**
 * Fills a list from one url through a DataConverter, and loads it again when the user pulls the
 * list down.
 */
public class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

    private final SwipeRefreshLayout REFRESH_LAYOUT;
    private final RecyclerView RECYCLERVIEW;
    private final DataConverter CONVERTER;
    private String mUrl = null;

    private RefreshHandler(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, DataConverter converter) {
        this.REFRESH_LAYOUT = refreshLayout;
        this.RECYCLERVIEW = recyclerView;
        this.CONVERTER = converter;
        // From here on a pull-down calls onRefresh, which reloads mUrl.
        REFRESH_LAYOUT.setOnRefreshListener(this);
    }

    public static RefreshHandler create(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, DataConverter converter) {
        return new RefreshHandler(refreshLayout, recyclerView, converter);
    }

    /**
     * Loads the url and shows its rows in a new MultipleRecyclerAdapter, in place of any shown
     * before; a pull-down loads the same url again.
     */
    public void loadFirstPage(String url) {
        this.mUrl = url;
        RequestBuilder.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Empties the rows kept from the last reply before this one is converted,
                        // so they don't show twice.
                        CONVERTER.clearData();
                        // A new adapter each time replaces the whole list rather than updating
                        // rows in place.
                        RECYCLERVIEW.setAdapter(MultipleRecyclerAdapter.create(CONVERTER.setJsonData(response)));
                        // The spinner stops only here, on a successful reply.
                        REFRESH_LAYOUT.setRefreshing(false);
                    }
                })
                .build()
                .get();
    }

    @Override
    public void onRefresh() {
        REFRESH_LAYOUT.setRefreshing(true);
        loadFirstPage(mUrl);
    }
}
