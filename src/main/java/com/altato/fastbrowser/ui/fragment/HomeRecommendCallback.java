package com.altato.fastbrowser.ui.fragment;

import com.altato.laraver.util.callback.ResultCallback;

/**
 * Ignores the result and refreshes the RecommondFragment at pager index 1.
 */
class HomeRecommendCallback implements ResultCallback<String> {
    final HomeFragment fragment;

    HomeRecommendCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onResult(@android.support.annotation.ab String file) {
        ((RecommondFragment)this.fragment.pagerAdapter.getFragments()[1]).refresh();
    }
}
