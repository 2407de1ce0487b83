package com.altato.laraver.ui.location;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.b;
import com.amap.api.location.e;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.delegates.PermissionCheckerDelegate;

public class AmapLocationHelper {
    private static final String TAG = "LocationHandler";
    private final PermissionCheckerDelegate delegate;
    public b locationClient = null;
    public AMapLocationClientOption clientOption = null;
    public e locationListener = new AmapLocationListener(this);

    /**
     * Order matters: the listener is registered and the options are applied before the client is
     * started, so the first fix uses these settings.
     */
    public AmapLocationHelper(PermissionCheckerDelegate delegate) {
        this.delegate = delegate;

        //初始化定位
        locationClient = new b(LaraverConfig.getApplicationContext());
        //设置定位回调监听
        locationClient.a(locationListener);

        //初始化定位参数
        clientOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        clientOption.a(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.b(true);
        clientOption.j(true);
        clientOption.i(false);
        //给定位客户端对象设置定位参数
        locationClient.a(clientOption);
        //启动定位
        locationClient.a();

    }


}
