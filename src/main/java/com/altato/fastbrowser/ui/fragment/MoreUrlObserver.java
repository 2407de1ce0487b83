package com.altato.fastbrowser.ui.fragment;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.MoreUrlJson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the "more" address response; reports from errors and completion are dropped.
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
        // Only errno "0" counts as success; any other value leaves dZKey unchanged.
        if (baseJson.getErrno().equals("0")) {
            if (navigate) {
                // Cached so later clicks dispatch directly without another request.
                fragment.dZKey = baseJson.getRst().getUrl();
                fragment.dispatchSearch(baseJson.getRst().getUrl());
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
