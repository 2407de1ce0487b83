/*
 * Receives suggestion replies from SearchController.search and puts the words into the word
 * adapter. Subscription, errors and completion are ignored.
 */
package com.altato.fastbrowser.ui.activity.main;

import android.view.View;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.SearchJson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SearchResultCallback implements Observer {
    final SearchController controller;

    SearchResultCallback(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public void onNext(Object value) {
        // The raw value is cast without a check; any other type fails with ClassCastException.
        BaseJson<SearchJson> result = (BaseJson) value;
        handleResult(result);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Acts only when errno is "0" and the data list is non-null. The container is then made
     * visible even for an empty list. The adapter is replaced only when there is at least one
     * word, so an empty reply keeps the previous suggestions.
     */
    public void handleResult(BaseJson<SearchJson> result) {

        if (result.getErrno().equals("0")) {
            ArrayList<String> wordDatas = result.getRst().getData();
            if (wordDatas != null) {
                if (controller.container.getVisibility() != View.VISIBLE) {
                    controller.container.setVisibility(View.VISIBLE);
                }
                if (controller.wordAdapter != null && wordDatas.size() != 0) {
                    controller.wordAdapter.setNewData(wordDatas);
                }
            }
        }
    }
}
