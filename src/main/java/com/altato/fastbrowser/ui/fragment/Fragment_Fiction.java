/*
 * Loads a page whose address comes from the server into a web view. On bind it sets a chrome
 * client and a refresh listener, then calls loadFictionList. loadFictionList posts type=other to
 * home/newlist on an IO thread and hands the answer, on the main thread, to an observer holding
 * this fragment. parseFictionUrl reads the url from a response and loads it; firstLoad decides
 * whether the refresh spinner is also stopped.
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

public class Fragment_Fiction extends LaraverDelegate {
    @BindView(R.id.webview)
    WebViewUtil mWebView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * While true, parseFictionUrl leaves the refresh spinner alone; when false it stops the
     * spinner after loading.
     */
    boolean firstLoad = true;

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
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mWebView.setWebChromeClient(new FictionChromeClient(this));
        swipeRefreshLayout.setOnRefreshListener(new FictionRefreshListener(this));
        loadFictionList();
    }


    /**
     * 请求接口数据
     */
    final void loadFictionList() {
        // The keys are string literals, which stay strongly reachable, so the weak map does not
        // drop these entries before the request reads them.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("type", "other");
        RestClient.getRestService()
                .request("home/newlist", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FictionUrlObserver(this));
    }

    /**
     * 解析url，加载页面
     */
    void parseFictionUrl(final String response) {
        try {
            // Expects {"rst":{"data":{"url":...}}}; a missing key (or no answer, from a failed
            // request) causes a NullPointerException: no page loads, the spinner stops and a toast
            // tells.
            JSONObject jsonObject = JSON.parseObject(response);
            JSONObject rst = jsonObject.getJSONObject("rst");
            JSONObject data = rst.getJSONObject("data");
            String url = data.get("url").toString();
            // Both branches load the page; only the refresh branch also stops the spinner.
            if (firstLoad) {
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
