/*
 * Observer for the category request. When errno is "0" it binds the returned categories and lays
 * out the header from them; on error it shows a short toast.
 */
package com.altato.fastbrowser.ui.fragment;

import android.widget.Toast;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.CategoryBeanJson;
import com.altato.laraver.app.LaraverConfig;

class MainCategorySubscriber implements io.reactivex.Observer {
    final MainFragment fragment;

    MainCategorySubscriber(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onNext(Object o) {
        // The raw emission is cast to BaseJson; the element type is not checked.
        handleResponse((BaseJson) o);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    public void handleResponse(BaseJson<CategoryBeanJson> baseJson) {
        // Any errno other than "0" drops the response silently; bindCategories runs before
        // layoutHeader on the same data.
        if (baseJson.getErrno().equals("0")) {
            this.fragment.bindCategories(baseJson.getRst());
            this.fragment.layoutHeader(baseJson.getRst());
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(LaraverConfig.getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
