package com.altato.fastbrowser.ui.fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FictionUrlObserver implements Observer<String> {
    final Fragment_Fiction fiction;

    FictionUrlObserver(Fragment_Fiction fiction) {
        this.fiction = fiction;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Each emitted URL is loaded straight into the fiction page; subscription, errors and
     * completion are ignored.
     */
    @Override
    public void onNext(String url) {
        loadUrl(url);
    }

    public void loadUrl(String url) {
        fiction.parseFictionUrl(url);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
