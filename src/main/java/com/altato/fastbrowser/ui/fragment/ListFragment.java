/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and load-more. initView wires the
 * adapter and its listeners, then fires the first request. requestData fetches on an IO thread and
 * hands the reply to ListSubscriber on the main thread. parseData merges a JSON reply into items
 * and the adapter. The page and endKey fields carry the paging state between requests and change
 * only on a successful reply. isRefreshing decides whether a page is put at the top under the
 * refresh spinner or added at the end as the next load-more page.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.ItemAdapter;
import com.altato.fastbrowser.json.HotNewsBaseBean;
import com.altato.fastbrowser.ui.activity.base.BaseFragment;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.net.RestClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ListFragment extends BaseFragment{


    /**
     * Argument key under which newInstance stores the channel name that initView reads back.
     */
    private static final String ARG_KEY = "key";
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private ItemAdapter adapter;
    private String channelName = "测试";
    /**
     * Read by parseData to choose prepend (refresh) or append (load more); it is package-private,
     * so the listener classes in this package can reach it.
     */
    boolean isRefreshing = false;
    /**
     * Next page to ask for: it starts at 1 and parseData raises it by one per successful page, so
     * after two good replies requestData sends pageId 3.
     */
    int page = 1;
    String endKey = "0";
    /**
     * Mirror of everything loaded so far: refresh pages go to its front and load-more pages to its
     * end, in the same order the adapter receives them.
     */
    List<HotNewsBaseBean.HotNewsBean.HotNewsJson.HotNewsJsonListItem> items;
    List pageData;

    public static ListFragment newInstance(String key) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister call in onDestroy(); removing either leaves the
        // event subscription unbalanced.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {
        // items is reset on each view creation while page and endKey keep their values, so a
        // recreated view starts empty but asks for the page after the last one loaded.
        items = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelName = bundle.getString(ARG_KEY);
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setTag("a");
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        final LinearLayoutManager manager = new LinearLayoutManager(context);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(manager);
        // On first creation pageData is still null here; pages reach the adapter later through
        // addData.
        adapter = new ItemAdapter(pageData);
        adapter.setOnLoadMoreListener(new ListLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(new ListItemClickListener(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        requestData();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshEvent(Integer value) {
        // Only the value 0 starts a reload: the spinner shows at once and ListLoadRunnable runs
        // 1000 ms later on the main handler.
        if (value == 0) {
            refreshLayout.setRefreshing(true);
            LaraverConfig.getMainHandler().postDelayed(new ListLoadRunnable(this), 1000);
        }
    }

    void parseData(String json) {
        Gson gson = new Gson();
        // A body that is no JSON (or none, from a failed request), a non-"0" errno or a missing
        // list leaves pageData null, so the branches below toast and end the spinner or paging.
        pageData = null;
        try {
            HotNewsBaseBean baseBean = gson.fromJson(json, HotNewsBaseBean.class);
            if (baseBean.getErrno().equals("0")) {
                pageData = baseBean.getRst().getData().getData();
                // For example, refreshing with 10 new items while 30 are loaded puts the new ones
                // at indexes 0–9 and the old ones at 10–39.
                if (isRefreshing) {
                    items.addAll(0, pageData);
                } else {
                    items.addAll(pageData);
                }
                // The page counter and end key change only after the list is merged, so a failed
                // load asks for the same page again.
                page++;
                endKey = baseBean.getRst().getData().getEndkey();
            }
        }catch (Exception e){
            pageData = null;
        }


        if (isRefreshing) {
            if (pageData != null) {
                prependData();
            } else {
                Toast.makeText(LaraverConfig.getApplicationContext(),
                        "获取数据失败", Toast.LENGTH_SHORT).show();
                refreshLayout.setRefreshing(false);
            }
        } else {
            if (pageData != null) {
                adapter.addData(pageData);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                Toast.makeText(LaraverConfig.getApplicationContext(),
                        "获取数据失败", Toast.LENGTH_SHORT).show();
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Inserts the fetched page at the top of the adapter, matching what parseData did to items,
     * then stops the refresh spinner.
     */
    private void prependData() {
        adapter.addData(0, pageData);
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Repeats the request with the current page and endKey; after a failed load these are still
     * those of the page that failed.
     */
    final void reload() {
        requestData();
    }

    /**
     * pageId and endkey come from the last successful parse, so successive calls walk the feed.
     * The result is observed on the main thread, where ListSubscriber may touch views.
     */
    private void requestData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("pageId", page);
        params.put("type", "recomment");
        params.put("endkey", endKey);

        RestClient.getRestService().request("home/newlist", params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ListSubscriber(this));
    }

    /**
     * true turns pull-to-refresh off and jumps to the top without animation; false only turns
     * pull-to-refresh back on.
     */
    public void setVisibleToUser(boolean isVisibleToUser){
        if (isVisibleToUser){
            setRefreshEnabled(false);
            scrollToTop(false);
        }else{
            setRefreshEnabled(true);
        }
    }

    /**
     * Does nothing before initView has found the RecyclerView, and the same guard applies to
     * setRefreshEnabled.
     */
    public void scrollToTop(boolean isSmoothScroll){
        if (recyclerView!=null){
            if (isSmoothScroll){
                recyclerView.smoothScrollToPosition(0);
            }else{
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public void setRefreshEnabled(boolean isEnabled){
        if (refreshLayout!=null){
            refreshLayout.setEnabled(isEnabled);
        }
    }
}
