package com.altato.fastbrowser.json;

/**
 * One entry of the browser's own back/forward list: type 17 is a page load with its url, 18 a
 * blank page.
 */
public class OpertorEvent {
    private int type;
    private String url;

    public OpertorEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }

    /**
     * url stays null, as for a blank page (type 18).
     */
    public OpertorEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
