/*
 * Links the home pager to page 0's MainNewFragment and records the selected tab through
 * TabTypeSaver.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v4.view.ViewPager;

import com.altato.fastbrowser.data.TabTypeSaver;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only while page 0 is the left page of a swipe does its offset, from 0 to 1, drive the
        // first fragment's scroll ratio.
        if (position == 0) {
            ((MainNewFragment)this.fragment.pagerAdapter.getFragments()[0]).scrollByRatio(positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 stores tab type 2 and pins the first fragment's scroll to its minimum; every
        // other page stores tab type 0.
        if (position == 1) {
            TabTypeSaver.saveTabTypeAt(2);
            ((MainNewFragment)this.fragment.pagerAdapter.getFragments()[0]).clampScrollToMin();
            return;
        }
        TabTypeSaver.saveTabTypeAt(0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
