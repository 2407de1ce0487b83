/*
 * Links search bar events to the home fragment's views. Entering search mode shows the history
 * layout, hides a web page for type 1 split operators and stops parent views from taking touches.
 * Leaving search reverses these steps. Suggestion events show or hide the search history list.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;
import com.altato.fastbrowser.SplitStore;

class HomeSearchListener implements SearchLayout.SearchLayoutListener {
    final HomeFragment fragment;

    HomeSearchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearch(String keyword) {
        // Hides the history overlay before the fragment runs the search.
        fragment.historyLayout.setVisibility(View.INVISIBLE);
        fragment.onSearch(keyword);
    }

    @Override
    public void onSuggestionShown() {
        // Suggestions show the history search list; the adapter is told only when it exists.
        fragment.historySearchLayout.setVisibility(View.VISIBLE);
        if (fragment.historyAdapter != null) {
            fragment.historyAdapter.showHistory(true);
        }
    }

    @Override
    public void onSuggestionHidden() {
        fragment.historySearchLayout.setVisibility(View.GONE);
        if (fragment.historyAdapter != null) {
            fragment.historyAdapter.showHistory(false);
        }
    }

    @Override
    public void onSearchEnter() {
        // historyAdapter is used without a null check, so it must be set before search mode can be
        // entered.
        fragment.historyAdapter.enableSearch();
        if (fragment.mainFragment != null) {
            fragment.mainFragment.clampScrollToMin();
        }
        fragment.historyLayout.setVisibility(View.VISIBLE);
        // Only a type 1 split operator has its WebView hidden, and only if it is not already
        // invisible.
        if (SplitStore.splitOperatorList.get(SplitStore.currentIndex).getType() == 1
                && fragment.webView.getVisibility() != View.INVISIBLE) {
            fragment.webView.setVisibility(View.INVISIBLE);
        }
        // All three layouts ask their parents not to intercept touches while search mode is
        // active.
        fragment.searchLayout.requestDisallowInterceptTouchEvent(true);
        fragment.historySearchLayout.requestDisallowInterceptTouchEvent(true);
        fragment.historyLayout.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onSearchExit() {
        fragment.historyLayout.setVisibility(View.INVISIBLE);
        // Shows the WebView again for a type 1 split operator if it was hidden.
        if (SplitStore.splitOperatorList.get(SplitStore.currentIndex).getType() == 1
                && fragment.webView.getVisibility() != View.VISIBLE) {
            fragment.webView.setVisibility(View.VISIBLE);
        }
        // The search bar keeps blocking parent interception, while the two history layouts release
        // it.
        fragment.searchLayout.requestDisallowInterceptTouchEvent(true);
        fragment.historySearchLayout.requestDisallowInterceptTouchEvent(false);
        fragment.historyLayout.requestDisallowInterceptTouchEvent(false);
        fragment.historyAdapter.disableSearch();
    }

    @Override
    public void onEngineClick() {
        fragment.showSearchEnginePop();
    }

    @Override
    public void onActionClick() {
        fragment.onSearchAction();
    }
}
