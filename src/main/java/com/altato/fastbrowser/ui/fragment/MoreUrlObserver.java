package com.altato.fastbrowser.ui.fragment;

import android.widget.Toast;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.MoreUrlJson;
import com.altato.laraver.app.LaraverConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the "more" address response; a failed request that a tap asked for toasts, completion
 * is dropped.
 */
class MoreUrlObserver implements Observer<BaseJson<MoreUrlJson>> {
    private final MainNewFragment fragment;
    /**
     * When false, a successful response is not stored and nothing opens.
     */
    private final boolean navigate;

    MoreUrlObserver(MainNewFragment fragment, boolean navigate) {
        this.fragment = fragment;
        this.navigate = navigate;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseJson<MoreUrlJson> baseJson) {
        handleMoreUrl(baseJson);
    }

    public void handleMoreUrl(BaseJson<MoreUrlJson> baseJson) {
        // Only errno "0" counts as success; any other value leaves moreUrl unchanged.
        if (baseJson.getErrno().equals("0")) {
            if (navigate) {
                // Cached so later clicks dispatch directly without another request.
                fragment.moreUrl = baseJson.getRst().getUrl();
                fragment.dispatchSearch(baseJson.getRst().getUrl());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A tap that asked for the address hears that it failed.
        if (navigate) {
            Toast.makeText(LaraverConfig.getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }
}
