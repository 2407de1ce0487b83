/*
 * Moves the pager when a tab is checked: the lishi button selects page 1 and the shuqian button
 * page 0, matching the adapter's order.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.widget.RadioGroup;

import com.altato.fastbrowser.R;

/**
 * Tab 切换逻辑：根据选中的 RadioButton 切换 ViewPager 页面
 */
class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final HistoryActivity activity;

    TabCheckListener(HistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the page unchanged.
        switch (checkedId) {
            case R.id.activity_history_rabtn_lishi:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.activity_history_rabtn_shuqian:
                activity.viewPager.setCurrentItem(0);
                break;
        }
    }
}
