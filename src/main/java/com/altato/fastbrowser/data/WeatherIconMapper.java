/*
 * Translates an integer weather type into a drawable resource id with one switch, where several
 * types share a drawable. Any type without a case, including negatives and anything above 38,
 * returns 0, which Android never assigns as a resource id. The method reads no fields, so any
 * instance gives the same result.
 */
package com.altato.fastbrowser.data;

import com.altato.fastbrowser.R;

public class WeatherIconMapper {

    //根据天气类型获取天气图片，未知类型返回0
    public int getWeatherIcon(int weatherType) {
        // Stays 0 when no case below matches.
        int resourceId = 0;
        switch (weatherType) {
            case 0:
            case 1:
            case 2:
            case 3:
            // 38 is grouped with 0 to 3, so five types share the fine drawable.
            case 38:
                resourceId = R.drawable.weather_fine;
                break;
            // 5 and 6 sit between these overcast types but map to the cloud drawable below,
            // together with 37.
            case 4:
            case 7:
            case 8:
            case 9:
                resourceId = R.drawable.weather_overcast;
                break;
            case 5:
            case 6:
            case 37:
                resourceId = R.drawable.weather_cloud;
                break;
            // Each type from 10 to 20 has its own drawable, so changing one icon here affects only
            // that type.
            case 10:
                resourceId = R.drawable.weather_shower;
                break;
            case 11:
                resourceId = R.drawable.weather_thundershower;
                break;
            case 12:
                resourceId = R.drawable.weather_thundershower_hail;
                break;
            case 13:
                resourceId = R.drawable.weather_rain1;
                break;
            case 14:
                resourceId = R.drawable.weather_rain2;
                break;
            case 15:
                resourceId = R.drawable.weather_rain3;
                break;
            case 16:
                resourceId = R.drawable.weather_rain4;
                break;
            case 17:
                resourceId = R.drawable.weather_rain5;
                break;
            case 18:
                resourceId = R.drawable.weather_rain6;
                break;
            case 19:
                resourceId = R.drawable.weather_ice_rain;
                break;
            case 20:
                resourceId = R.drawable.weather_sleet;
                break;
            case 21:
                resourceId = R.drawable.weather_snow1;
                break;
            // 21 and 22 both give snow1, so the later snow drawables are shifted by one: 23 gives
            // snow2 and 25 gives snow4.
            case 22:
                resourceId = R.drawable.weather_snow1;
                break;
            case 23:
                resourceId = R.drawable.weather_snow2;
                break;
            case 24:
                resourceId = R.drawable.weather_snow3;
                break;
            case 25:
                resourceId = R.drawable.weather_snow4;
                break;
            case 26:
                resourceId = R.drawable.weather_dust;
                break;
            // 26 and 27 share the dust drawable, while 28 and 29 below get two different sandstorm
            // drawables.
            case 27:
                resourceId = R.drawable.weather_dust;
                break;
            case 28:
                resourceId = R.drawable.weather_sandstorm;
                break;
            case 29:
                resourceId = R.drawable.weather_sandstorm2;
                break;
            case 30:
                resourceId = R.drawable.weather_fog;
                break;
            case 31:
                resourceId = R.drawable.weather_haze;
                break;
            // 32 through 36 all give blowingsand; each has its own break, so merging them into
            // stacked case labels would not change the result.
            case 32:
                resourceId = R.drawable.weather_blowingsand;
                break;
            case 33:
                resourceId = R.drawable.weather_blowingsand;
                break;
            case 34:
                resourceId = R.drawable.weather_blowingsand;
                break;
            case 35:
                resourceId = R.drawable.weather_blowingsand;
                break;
            case 36:
                resourceId = R.drawable.weather_blowingsand;
                break;
        }
        return resourceId;
    }
}
