/*
 * Ignores its string result and refreshes the fragment at pager index 1, cast to
 * RecommondFragment; any other fragment type there throws ClassCastException.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.laraver.util.callback.IGlobalCallback;

class HomeRecommendCallback implements IGlobalCallback<String> {
    final HomeFragment fragment;

    HomeRecommendCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void executeCallback(@android.support.annotation.ab String result) {
        ((RecommondFragment)this.fragment.pagerAdapter.getFragments()[1]).refresh();
    }
}
