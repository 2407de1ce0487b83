/*
 * Shows a paged list of videos fetched from home/newlist with type video and parsed with Gson.
 * initView builds the list, wires load-more, swipe and detach listeners, and starts the first
 * request; reloadData repeats it. isRefresh decides whether a page is put at the top with the
 * swipe spinner stopped or appended with the load-more state updated. pageNumber advances only
 * after a page parses. Videos are released on pause, and the bus registration lasts from onCreate
 * to onDestroy.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.VideoListAdapter;
import com.altato.fastbrowser.json.VideoListBean;
import com.altato.fastbrowser.ui.activity.base.BaseFragment;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.net.RestClient;

import java.util.List;
import java.util.WeakHashMap;

public class ViedeoListFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the keyword that initView reads back.
     */
    private static final String ARG_KEY = "key";
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private VideoListAdapter adapter;
    /**
     * Used only when the fragment has no arguments; newInstance always supplies them.
     */
    private String keyword = "测试";
    /**
     * Holds the most recently parsed page, or null after a failed parse; it is also the adapter's
     * initial data.
     */
    List videoList;
    /**
     * The next page to request; it starts at 1 and grows only after a page parses.
     */
    int pageNumber = 1;
    /**
     * Chooses how handleVideoResponse applies a page: true puts it at the top and stops the
     * spinner, false appends it and updates the load-more state.
     */
    boolean isRefresh = false;

    /**
     * Passing the key through the arguments bundle lets it survive fragment recreation, unlike a
     * constructor parameter.
     */
    public static ViedeoListFragment newInstance(String key) {
        ViedeoListFragment fragment = new ViedeoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for bus events so onRefreshEvent can receive them; onDestroy() unregisters, so these
        // two calls must stay paired.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View view) {
        // Sets a static field of the player library, so the change applies to every player in the
        // process, not just this list.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = 0;
        Bundle args = getArguments();
        if (args != null) {
            keyword = args.getString(ARG_KEY);
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        recyclerView.setTag("b");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        android.support.v7.widget.DividerItemDecoration decoration = new android.support.v7.widget.DividerItemDecoration(context, 1);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        // On the first build videoList has not been loaded yet, so the adapter is created from
        // whatever the field holds at that point.
        adapter = new VideoListAdapter(R.layout.item_videolist, videoList);
        // Load-more is attached together with the RecyclerView so the adapter can track its
        // scrolling.
        adapter.setOnLoadMoreListener(new VideoLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new VideoDetachListener(this));
        swipeRefreshLayout.setOnRefreshListener(new VideoRefreshListener(this));
        // Starts the request for the first page as soon as the views exist.
        requestVideos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void loadData() {
    }

    @org.greenrobot.eventbus.Subscribe
    public void onRefreshEvent(Integer i) {
        // Only the event value 1 triggers a refresh: the spinner shows at once, and the reload
        // task runs on the main handler after 1000 ms.
        if (i == 1) {
            swipeRefreshLayout.setRefreshing(true);
            LaraverConfig.getMainHandler().postDelayed(new VideoLoadRunnable(this), 1000);
        }
    }

    final void reloadData() {
        requestVideos();
    }

    private void requestVideos() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // Sends the current page; a successful parse then increments it, so the next call asks for
        // the following page.
        params.put("pageId", pageNumber);
        params.put("type", "video");
        RestClient.getRestService()
            .request("home/newlist", params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new VideoUrlObserver(this));
    }

    void handleVideoResponse(String response) {
        // A body that is no JSON (or none, from a failed request), or any break in the
        // getRst/getData/getList chain counts as a failed load, and pageNumber stays unchanged.
        try {
            VideoListBean videoListBean = new com.google.gson.Gson().fromJson(response, VideoListBean.class);
            videoList = videoListBean.getRst().getData().getList();
            // Incremented only after the list is extracted, so a failed parse retries the same
            // page next time.
            pageNumber++;
        } catch (Exception e) {
            // Cleared so the branches below see the failure instead of reusing the previous page.
            videoList = null;
        }
        if (isRefresh) {
            if (videoList != null) {
                showRefreshedData();
            } else {
                Toast.makeText(LaraverConfig.getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            if (videoList != null) {
                // Appends the page and notifies, then loadMoreComplete lets the adapter ask for
                // the next page.
                adapter.addData(videoList);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                Toast.makeText(LaraverConfig.getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                // loadMoreEnd marks the list as finished, so a failed page stops further load-more
                // requests.
                adapter.loadMoreEnd();
            }
        }
    }

    private void showRefreshedData() {
        // Inserts the new page at position 0, ahead of the existing rows, which are kept.
        adapter.addData(0, videoList);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * When visible, swipe refresh is disabled and the list jumps to the top without animation;
     * when hidden, refresh is turned back on.
     */
    public void onVisibleChanged(boolean isVisible) {
        if (isVisible) {
            setRefreshEnabled(false);
            scrollToTop(false);
        } else {
            setRefreshEnabled(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called in onPause() so a playing video does not keep running after the fragment goes.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Before initView runs, recyclerView is null and the call does nothing.
     */
    public void scrollToTop(boolean isSmoothScroll) {
        if (recyclerView != null) {
            if (isSmoothScroll) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Before initView runs, swipeRefreshLayout is null and the call does nothing.
     */
    public void setRefreshEnabled(boolean isEnabled) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isEnabled);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
