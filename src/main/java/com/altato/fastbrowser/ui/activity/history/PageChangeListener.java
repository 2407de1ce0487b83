/*
 * Keeps the title and radio group in step with swipes: page 0 shows bookmarks and page 1 history;
 * scroll callbacks are ignored.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.support.v4.view.ViewPager;

import com.altato.fastbrowser.R;

/**
 * ViewPager 页面滑动 → 同步 title 文字和 RadioButton 选中状态
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HistoryActivity activity;

    PageChangeListener(HistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Checking a radio button fires TabCheckListener, which sets the pager to the page it is
        // already on; ViewPager then returns without reselecting, so the two listeners do not
        // loop.
        switch (position) {
            case 0:
                activity.title_text.setText("书签");
                activity.radioGroup.check(R.id.activity_history_rabtn_shuqian);
                break;
            case 1:
                activity.title_text.setText("历史");
                activity.radioGroup.check(R.id.activity_history_rabtn_lishi);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
