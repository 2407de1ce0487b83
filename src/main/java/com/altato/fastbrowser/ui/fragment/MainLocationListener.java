package com.altato.fastbrowser.ui.fragment;

import com.amap.api.location.AMapLocation;

class MainLocationListener implements com.amap.api.location.e {
    final MainFragment fragment;

    MainLocationListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    /**
     * Location updates are received and ignored.
     */
    @Override
    public void a(AMapLocation aMapLocation) {
    }
}
