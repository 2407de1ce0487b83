package com.altato.fastbrowser.ui.fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes the video response string to the fragment; errors are ignored.
 */
class VideoUrlObserver implements Observer<String> {
    private final ViedeoListFragment fragment;

    VideoUrlObserver(ViedeoListFragment fragment) {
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
        ViedeoListFragment.access$1000(fragment, s);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
