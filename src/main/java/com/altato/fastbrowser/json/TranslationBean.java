/*
 * Wraps a TranslationJsonBean as data and implements Serializable, so Java serialization of this
 * object succeeds only if data is serializable or null.
 */
package com.altato.fastbrowser.json;

import java.io.Serializable;

public class TranslationBean implements Serializable {
    private TranslationJsonBean data;

    public TranslationJsonBean getData() {
        return data;
    }

    public void setData(TranslationJsonBean data) {
        this.data = data;
    }
}
