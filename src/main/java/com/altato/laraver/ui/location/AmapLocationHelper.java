/*
 * Creating this helper starts a single high-accuracy AMap location request at once. Results go to
 * AmapLocationListener, which is built in the field initializer so it exists before the
 * constructor registers it.
 */
package com.altato.laraver.ui.location;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.delegates.PermissionCheckerDelegate;

public class AmapLocationHelper {
    private static final String TAG = "LocationHandler";
    private final PermissionCheckerDelegate delegate;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption clientOption = null;
    public AMapLocationListener locationListener = new AmapLocationListener(this);

    public AmapLocationHelper(PermissionCheckerDelegate delegate) {
        this.delegate = delegate;

        //初始化定位
        locationClient = new AMapLocationClient(LaraverConfig.getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        //初始化定位参数
        clientOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // In one-shot mode the client reports a single fix and prefers the latest one; with the
        // cache disabled, it is not answered from an earlier stored location.
        clientOption.setOnceLocation(true);
        clientOption.setOnceLocationLatest(true);
        clientOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(clientOption);
        //启动定位
        locationClient.startLocation();

    }


}
