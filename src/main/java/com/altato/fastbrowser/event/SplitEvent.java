package com.altato.fastbrowser.event;

/**
 * Posted when a split tab is picked: its SpliteOpertor type, and the url of a web tab.
 */
public class SplitEvent {
    /**
     * url stays null unless setUrl is called, e.g. for tabs that are not web pages.
     */
    private int type;
    private String url;

    public SplitEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
