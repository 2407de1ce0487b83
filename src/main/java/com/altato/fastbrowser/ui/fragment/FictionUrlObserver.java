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
     * Each emitted answer goes to the fiction page, which loads the URL it names; a failed request
     * is handled as a failed answer. Subscription and completion are ignored.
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
        loadUrl(null);
    }

    @Override
    public void onComplete() {

    }
}
