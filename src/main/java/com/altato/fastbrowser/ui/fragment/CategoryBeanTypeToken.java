/*
 * Captures the generic type BaseJson<CategoryBeanJson> as a Gson TypeToken subclass, so the full
 * parameterized type survives erasure and can be used for deserialization.
 */
package com.altato.fastbrowser.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.CategoryBeanJson;

class CategoryBeanTypeToken extends TypeToken<BaseJson<CategoryBeanJson>> {
    private final MainNewFragment fragment;

    CategoryBeanTypeToken(MainNewFragment fragment) {
        this.fragment = fragment;
    }
}
