/*
 * Each message, whatever it contains, moves the home fragment's main fragment one scroll unit past
 * its current position.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Handler;
import android.os.Message;

class HomeTimerHandler extends Handler {
    final HomeFragment fragment;

    HomeTimerHandler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Reads getScrollY before each set, so repeated messages add up: 10 becomes 11, then 12.
        this.fragment.mainFragment.setScrollPosition(this.fragment.mainFragment.getScrollY() + 1);
    }
}
