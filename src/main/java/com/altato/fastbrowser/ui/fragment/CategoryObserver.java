/*
 * Handles the home-page category response. On success it binds the categories into the fragment
 * and then saves the whole response as JSON under the homepage_data preference key. Errors and
 * non-zero error codes change nothing, so any previously saved data stays in place.
 */
package com.altato.fastbrowser.ui.fragment;

import com.google.gson.Gson;
import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.CategoryBeanJson;
import com.altato.laraver.util.preference.PreferenceHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CategoryObserver implements Observer<BaseJson<CategoryBeanJson>> {
    private final MainNewFragment fragment;

    CategoryObserver(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseJson<CategoryBeanJson> categoryBeanJsonBaseJson) {
        handleCategories(categoryBeanJsonBaseJson);
    }

    public void handleCategories(BaseJson<CategoryBeanJson> categoryBeanJsonBaseJson) {
        if (categoryBeanJsonBaseJson.getErrno().equals("0")) {
            fragment.bindCategories(categoryBeanJsonBaseJson.getRst());
            // The response is saved only after binding, and it is serialized with a fresh Gson, so
            // the stored copy is the same response that was just shown.
            PreferenceHelper.putString("homepage_data", new Gson().toJson(categoryBeanJsonBaseJson));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
