/*
 * Wraps a WeatherJson as data, which stays null until setData is called.
 */
package com.altato.fastbrowser.json;

public class WeatherBean {

    private WeatherJson data;

    public WeatherJson getData() {
        return data;
    }

    public void setData(WeatherJson data) {
        this.data = data;
    }

}
