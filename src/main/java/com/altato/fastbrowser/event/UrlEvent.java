package com.altato.fastbrowser.event;

/**
 * Posted when a bookmark or history row is picked: the url to open.
 */
public class UrlEvent {
    /**
     * Passed on as it stands; the event does not check or complete it.
     */
    private String url;

    public UrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
