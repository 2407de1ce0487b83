/*
 * Observer for the more-url request; a success can set the fragment's moreUrl and open it through
 * the fragment callback's onSearch.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.MoreUrlJson;

class MainMoreUrlSubscriber implements io.reactivex.Observer {
    final MainFragment fragment;
    /**
     * Set at construction; when false, even a successful response is ignored.
     */
    final boolean refresh;

    MainMoreUrlSubscriber(MainFragment mainFragment, boolean refresh) {
        this.fragment = mainFragment;
        this.refresh = refresh;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseJson) o);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    public void handleResponse(BaseJson<MoreUrlJson> baseJson) {
        // The url is stored as moreUrl and searched only when errno is "0" and the subscriber was
        // built with refresh true.
        if (baseJson.getErrno().equals("0") && refresh) {
            // Once stored, moreUrl lets a later search click use it directly instead of fetching
            // it again.
            this.fragment.moreUrl = baseJson.getRst().getUrl();
            this.fragment.callback.onSearch(baseJson.getRst().getUrl());
        }
    }

    /**
     * Errors are swallowed, so moreUrl keeps its previous value.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
