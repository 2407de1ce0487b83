/*
 * Receives the synced history response and shows it in the history fragment. A successful answer
 * with data replaces the adapter's list and passes the same list to restoreHistory. A failed
 * request only shows a short "sync failed" toast.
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

class HistoryDataObserver implements Observer {
    final HistoryFragment fragment;

    HistoryDataObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // The raw value is cast unchecked, so the stream must emit BaseJson<TranslationBean>; any
        // other type throws ClassCastException.
        showTranslations((BaseJson<TranslationBean>) value);
    }

    public void showTranslations(BaseJson<TranslationBean> baseJson) {
        // Only errno "0" with a non-null data block is used; any other answer leaves the current
        // list as it is.
        if (baseJson.getErrno().equals("0") && baseJson.getRst().getData()!= null) {
            ArrayList<TransLationJson> translationJsonList = baseJson.getRst().getData().getData();
            if (translationJsonList != null) {
                // The adapter is refreshed first, then the same list is handed to the fragment for
                // restoring.
                fragment.adapter.setNewData(translationJsonList);
                fragment.restoreHistory(translationJsonList);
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
