/*
 * Turns a location fix into a weather request by taking city, latitude and longitude from the
 * AMapLocation and passing them to the WeatherLayout.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.altato.laraver.util.callback.IGlobalCallback;

class WeatherLocationCallback implements IGlobalCallback<AMapLocation> {

    final WeatherLayout weatherLayout;

    WeatherLocationCallback(WeatherLayout weatherLayout){
        this.weatherLayout = weatherLayout;
    }

    @Override
    public void executeCallback(@Nullable AMapLocation location) {
        String city;
        double latitude;
        double longitude;

        // A null location falls back to the fixed city string "未知" and coordinates 0.0, 0.0, so a
        // request is still made.
        if (location != null) {
            city = location.getCity();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            city = "未知";
            latitude = 0.00;
            longitude = 0.00;
        }
       // The last character of city is dropped; for "未知" the request gets "未".
       weatherLayout.requestWeather(city.substring(0, city.length()-1),latitude,longitude);
    }
}
