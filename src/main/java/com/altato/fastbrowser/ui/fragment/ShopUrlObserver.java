package com.altato.fastbrowser.ui.fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes each shop string to the fragment; a failed request is handled as a failed answer.
 */
class ShopUrlObserver implements Observer<String> {
    private final ShopFragment fragment;

    ShopUrlObserver(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        handleUrl(s);
    }

    public void handleUrl(String s) {
        fragment.onDataLoaded(s);
    }

    @Override
    public void onError(Throwable e) {
        handleUrl(null);
    }

    @Override
    public void onComplete() {

    }
}
