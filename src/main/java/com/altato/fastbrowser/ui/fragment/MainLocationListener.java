/*
 * Location listener tied to the main fragment; its onLocationChanged ignores every update it
 * receives.
 */
package com.altato.fastbrowser.ui.fragment;

import com.amap.api.location.AMapLocation;

class MainLocationListener implements com.amap.api.location.AMapLocationListener {
    final MainFragment fragment;

    MainLocationListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }
}
