/*
 * Starts a weather refresh on tap by requesting the weather URL from the server and letting
 * WeatherUrlCallback pass it on.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

import com.altato.laraver.net.RequestBuilder;

class WeatherRefreshListener implements View.OnClickListener {

    final WeatherLayout weatherLayout;

    WeatherRefreshListener(WeatherLayout weatherLayout) {
        this.weatherLayout = weatherLayout;
    }

    @Override
    public void onClick(View view) {
        // Each tap sends a fresh GET to home/weather_url, with a new WeatherUrlCallback for its
        // response.
        RequestBuilder.builder().url("home/weather_url").success(new WeatherUrlCallback(this)).build().get();
    }
}
