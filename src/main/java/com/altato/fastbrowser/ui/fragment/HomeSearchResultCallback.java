/*
 * Clears the fragment's web history on every result, then loads the result as a URL through the
 * web controller.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.laraver.util.callback.IGlobalCallback;

class HomeSearchResultCallback implements IGlobalCallback<String> {
    final HomeFragment fragment;

    HomeSearchResultCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void executeCallback(@android.support.annotation.ab String result) {
        fragment.clearWebHistory();
        // An empty result still clears history but loads nothing; a null result throws at equals.
        if (!result.equals("")) {
            fragment.webController.loadUrl(result);
        }
    }
}
