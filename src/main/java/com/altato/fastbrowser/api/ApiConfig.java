package com.altato.fastbrowser.api;

public class ApiConfig {
    /**
     * Root for every HomeService path; it must end with "/" so relative paths resolve under
     * "api/". The system property "fastbrowser.server" or else the environment variable
     * FASTBROWSER_SERVER, read once, replaces it (e.g. http://127.0.0.1:8080/api/ for the stand-in
     * server); RestClient uses the same root.
     */
    public final static String baseUrl = setting("http://api.weather.example/api/");

    private static String setting(String given) {
        String server = System.getProperty("fastbrowser.server");
        if (server == null || server.isEmpty()) {
            server = System.getenv("FASTBROWSER_SERVER");
        }
        return server == null || server.isEmpty() ? given : server;
    }
}
