package com.altato.fastbrowser.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.altato.laraver.util.callback.IGlobalCallback;
import com.altato.laraver.util.log.LogHelper;

class HomeUrlCallback implements IGlobalCallback<String> {
    final HomeFragment fragment;

    HomeUrlCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    /**
     * Logs the "url" field, which must parse as JSON, then passes it to onSearch.
     */
    @Override
    public void executeCallback(@android.support.annotation.ab String result) {
        String url = JSON.parseObject(result).getString("url");
        LogHelper.e("HomeFragment", url + "----------------");
        fragment.onSearch(url);
    }
}
