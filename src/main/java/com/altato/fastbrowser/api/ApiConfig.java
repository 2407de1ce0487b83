package com.altato.fastbrowser.api;

public class ApiConfig {
    /**
     * Root for every HomeService path; it must end with "/" so relative paths resolve under
     * "api/".
     */
    public final static String baseUrl = "http://api.weather.example/api/";
}
