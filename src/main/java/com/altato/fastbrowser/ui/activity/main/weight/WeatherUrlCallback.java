/*
 * Extracts the weather page URL from the server's JSON reply and forwards it to the callback
 * registered under CallbackType.WEATHER in the shared CallbackManager.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver.util.callback.IGlobalCallback;

class WeatherUrlCallback implements ISuccess {

    final WeatherRefreshListener refreshListener;

    WeatherUrlCallback(WeatherRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onSuccess(String response) {
        // Expects a body shaped like {"rst":{"weather_url":...}}, with the URL read as a string
        // from the nested rst object.
        JSONObject object = JSON.parseObject(response).getJSONObject("rst");
        String weather_url = object.getString("weather_url");
        IGlobalCallback callback = CallbackManager.getInstance().getCallback(CallbackType.WEATHER);
        // With no WEATHER callback registered, the URL is dropped without notice.
        if (callback != null) {
            callback.executeCallback(weather_url);
        }
    }
}
