/*
 * Receives a bookmark-list response from an RxJava stream and, on success, puts the returned items
 * into the fragment's adapter and then hands the same list to restoreBookmarks. A failed request
 * shows a short toast built from the application context; subscription and completion are ignored.
 */
package com.altato.fastbrowser.ui.fragment;

import android.widget.Toast;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.TransLationJson;
import com.altato.fastbrowser.json.TranslationBean;
import com.altato.laraver.app.LaraverConfig;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BookMarkDataObserver implements Observer<BaseJson<TranslationBean>> {
    private final BookMarkFragment fragment;

    BookMarkDataObserver(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseJson<TranslationBean> translationBeanBaseJson) {
        handleTranslations(translationBeanBaseJson);
    }

    public void handleTranslations(BaseJson<TranslationBean> translationBeanBaseJson) {
        // Only errno "0" counts as success; any other code leaves the adapter and the bookmarks as
        // they were.
        if (translationBeanBaseJson.getErrno().equals("0")) {
            // A null data block returns early so the nested getData call below cannot throw; a
            // null item list is skipped the same way.
            if (translationBeanBaseJson.getRst().getData() == null) return;
            ArrayList<TransLationJson> items = translationBeanBaseJson.getRst().getData().getData();
            if (items != null) {
                fragment.adapter.setNewData(items);
                fragment.restoreBookmarks(items);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(LaraverConfig.getApplicationContext(), "同步失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
