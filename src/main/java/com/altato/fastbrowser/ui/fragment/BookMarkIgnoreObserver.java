/*
 * Subscribes to a bookmark response stream without acting on it. A success code enters an empty
 * branch, and error, subscription and completion callbacks all return at once.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.TranslationBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BookMarkIgnoreObserver implements Observer<BaseJson<TranslationBean>> {
    private final BookMarkFragment fragment;

    BookMarkIgnoreObserver(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseJson<TranslationBean> translationBeanBaseJson) {
        handleTranslationResponse(translationBeanBaseJson);
    }

    public void handleTranslationResponse(BaseJson<TranslationBean> translationBeanBaseJson) {
        // Only errno "0" enters this branch, which does no work; any other code also returns with
        // nothing changed.
        if (translationBeanBaseJson.getErrno().equals("0")) {
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
