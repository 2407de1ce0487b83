/*
 * Hosts a web page inside this screen. onCreate reads the WEB_URL argument, and onBindView creates
 * a web delegate and loads it as the root fragment of the discovery container. getArguments() is
 * dereferenced directly, so the fragment must be given an arguments bundle before onCreate runs.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.altato.fastbrowser.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.delegates.web.WebDelegateImpl;
import com.altato.laraver.util.log.LogHelper;

public class DiscoverDelegate extends LaraverDelegate {
    private static final String TAG = "DiscoverDelegate";
    /**
     * Null until onCreate sets it; onBindView reads it for its log line.
     */
    private String webUrl = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webUrl = getArguments().getString("WEB_URL");
    }

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_discover;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        WebDelegateImpl delegate = WebDelegateImpl.create("http://www.xiaoyaoji.cn/doc/1BsilJqb7w");

        LogHelper.e(TAG, this.webUrl+"-------------------");
        // Places the web delegate inside the container view of this fragment's layout.
        this.loadRootFragment(R.id.web_discovery_container, delegate);
    }
}
