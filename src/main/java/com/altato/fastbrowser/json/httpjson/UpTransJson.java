package com.altato.fastbrowser.json.httpjson;

/**
 * One uploaded bookmark or history row; the server gives it back as a TransLationJson.
 */
public class UpTransJson {
    /**
     * Field names are the JSON keys sent to the server; time is a string, as in SyncJson.
     */
    private String bookMarkName;
    private String url;
    private String icon;
    private String time;

    public UpTransJson(String bookMarkName, String url, String icon, String time) {
        this.bookMarkName = bookMarkName;
        this.url = url;
        this.icon = icon;
        this.time = time;
    }
}
