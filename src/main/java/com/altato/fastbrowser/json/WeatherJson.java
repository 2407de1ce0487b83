package com.altato.fastbrowser.json;

/**
 * Weather of one city; code is the weather kind that picks the icon.
 */
public class WeatherJson {
    private String city_name;
    private String text;
    private String low;
    private String high;
    private String pm10;
    private String quality;
    private Integer code;

    public String getCity_name() {
        return city_name;
    }

    public String getText() {
        return text;
    }

    public String getLow() {
        return low;
    }

    public String getHigh() {
        return high;
    }

    public String getPm10() {
        return pm10;
    }

    public String getQuality() {
        return quality;
    }

    public Integer getCode() {
        return code;
    }
}
