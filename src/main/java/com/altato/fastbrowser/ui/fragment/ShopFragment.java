/*
 * Shows a web page whose address is fetched from the server rather than fixed. onBindView wires
 * the page-progress and pull-to-refresh listeners, then loadShopData requests the address and
 * onDataLoaded loads it into the web view. The chrome client, the refresh listener and the
 * response observer are each given this fragment.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.web.WebViewUtil;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.net.RestClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

public class ShopFragment extends LaraverDelegate {
    @BindView(R.id.webview)
    WebViewUtil mWebView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    boolean isFirstLoad = true;

    @Override
    public Object getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        mWebView.setWebChromeClient(new ShopProgressChromeClient(this));
        swipeRefreshLayout.setOnRefreshListener(new ShopRefreshListener(this));

        loadShopData();
    }

    /**
     * 请求商城地址
     */
    final void loadShopData() {
        // The key is a string literal, which stays strongly reachable through the constant pool,
        // so the weak map does not drop the entry before the request is sent.
        WeakHashMap<String, Object> fieldData = new WeakHashMap<>();
        fieldData.put("type", "shop");
        // The network call runs on the io scheduler and the result arrives on the main thread,
        // where the web view and refresh layout may be touched; ShopUrlObserver is given this
        // fragment.
        RestClient.getRestService()
                .request("home/newlist", fieldData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopUrlObserver(this));
    }

    /**
     * 请求成功回调
     */
    void onDataLoaded(String result) {
        try {
            // Expects rst.data.url; any missing level or parse error (or no answer, from a failed
            // request) is caught: the current page stays, the spinner stops and a toast tells.
            JSONObject rst = JSON.parseObject(result).getJSONObject("rst");
            JSONObject data = rst.getJSONObject("data");
            String url = data.get("url").toString();
            // Both branches load the new address; only a load that is not the first also ends the
            // pull-to-refresh spinner.
            if (isFirstLoad) {
                loadPage(url);
            } else {
                loadPage(url);
                swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unbound (null) once the view is gone, before a late answer arrives.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadPage(String url) {
        mWebView.loadUrl(url);
    }
}
