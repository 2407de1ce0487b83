package com.altato.fastbrowser.ui.fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes the video response string to the fragment; a failed request is handled as a failed
 * answer.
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
        fragment.handleVideoResponse(s);
    }

    @Override
    public void onError(Throwable e) {
        handleUrl(null);
    }

    @Override
    public void onComplete() {

    }
}
