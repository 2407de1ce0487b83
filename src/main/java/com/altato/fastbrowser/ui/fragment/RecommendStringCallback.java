/*
 * Success callback for the collection request. It passes the response string unchanged, even when
 * null, to the fragment's onCollectionLoaded.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.laraver.net.callback.ISuccess;

class RecommendStringCallback implements ISuccess {
    private final RecommondFragment fragment;

    RecommendStringCallback(RecommondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        fragment.onCollectionLoaded(response);
    }
}
