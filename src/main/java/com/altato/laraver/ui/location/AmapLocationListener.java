/*
 * Receives AMap location results, passes each successful fix to whatever callback is registered
 * under CallbackType.LOCATION, and logs the error code and message of failed ones.
 */
package com.altato.laraver.ui.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.altato.laraver.util.log.LogHelper;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver.util.callback.IGlobalCallback;

class AmapLocationListener implements AMapLocationListener {
    final AmapLocationHelper helper ;
    AmapLocationListener(AmapLocationHelper helper) {
        this.helper = helper ;
    }
    @Override
    public void onLocationChanged(AMapLocation location) {

        // A null location is ignored, and a successful fix is dropped when no callback is
        // registered.
        if (location != null) {
            //errCode等于0代表定位成功，其他的为定位失败。
            if (location.getErrorCode() == 0) {
                // The whole AMapLocation object is passed, so the callback must accept that type.
                IGlobalCallback callback =  CallbackManager.getInstance()
                        .getCallback(CallbackType.LOCATION);
                if(callback!=null){
                    callback.executeCallback(location);
                }

            } else {
                //定位失败
                LogHelper.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());

            }
        }
    }
}
