package com.altato.fastbrowser.json;

/**
 * Weather of one city, the data of WeatherBean. No code reads its fields: WeatherLayout reads the
 * weather reply itself.
 */
public class WeatherJson {
}
