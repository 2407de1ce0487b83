package com.altato.fastbrowser.json.httpjson;

/**
 * Body of home/BookmarkSyncing: the rows as a JSON array string, the sync time in milliseconds,
 * and the type (0 bookmarks, 1 history).
 */
public class SyncJson {
    /**
     * Gson sends these fields by name; data already holds JSON text, so it goes out as a quoted
     * string.
     */
    private String data;
    private String time;
    private int type;

    public SyncJson(String data, String time, int type) {
        this.data = data;
        this.time = time;
        this.type = type;
    }
}
