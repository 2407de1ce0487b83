/*
 * Handles the bottom navigation bar. Back and forward go through the web controller. Home hides
 * the WebView, returns the pager to its first page, scrolls the main fragment to the top and
 * records tab type 0. Split stores the current view's scroll state in the active split operator
 * before it opens the split screen.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.data.TabTypeSaver;
import com.altato.fastbrowser.json.SpliteOpertor;
import com.altato.fastbrowser.ui.activity.main.weight.NavigatorBottomLayout;

class HomeNavigatorListener implements NavigatorBottomLayout.NavigatorListener {
    final HomeFragment fragment;

    HomeNavigatorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClick() {
        fragment.webController.goBack();
    }

    @Override
    public void onForwardClick() {
        // The main fragment's scroll is clamped only when forward navigation actually happened and
        // mainFragment exists.
        if (fragment.webController.goForward() && fragment.mainFragment != null) {
            fragment.mainFragment.clampScrollToMin();
        }
    }

    @Override
    public void onMenuClick() {
        fragment.showMenuPop();
    }

    @Override
    public void onHomeClick() {//返回首页
        // The search bar is reset before the WebView is hidden, so the home page does not show the
        // old URL.
        fragment.searchLayout.reset();
        fragment.webView.setVisibility(View.INVISIBLE);
        // The pager is only moved when it is not already on page 0.
        if (fragment.viewPager.getCurrentItem() != 0) {
            fragment.viewPager.setCurrentItem(0);
        }
        if (fragment.mainFragment != null) {
            fragment.mainFragment.setScrollEnabled(true);
            fragment.mainFragment.setScrollPosition(0);
        }
        // A color value of 0 gives the search bar a transparent background.
        fragment.searchLayout.setBackgroundColor(0);
        fragment.setMenuEnabled(false);
        // Records tab type 0 for the home page.
        TabTypeSaver.saveTabTypeAt(0);
    }

    @Override
    public void onSplitClick() {
        // The operator at SplitStore.currentIndex is the one being left.
        SpliteOpertor spliteOpertor = SplitStore.splitOperatorList.get(SplitStore.currentIndex);
        // Type 1 keeps the WebView's scroll offset; type 2 keeps the header scroll and the current
        // pager page; any other type saves nothing.
        switch (spliteOpertor.getType()) {
            case 1:
                spliteOpertor.setWebviewScrollY(fragment.webView.getScrollY());
                break;
            case 2:
                spliteOpertor.setHeaderViewScrollY(fragment.mainFragment.getScrollY());
                spliteOpertor.setViewpagerPos(fragment.mainFragment.getViewPager().getCurrentItem());
                break;
        }
        // The split screen opens only after the scroll state has been stored.
        fragment.getRootDelegate().start(new SplitFragment());
    }
}
