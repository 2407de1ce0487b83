package com.altato.fastbrowser.json;

import java.io.Serializable;

/**
 * One bookmark or history row, built from the local database or read from the server.
 */
public class TransLationJson implements Serializable {
    /**
     * Field names are the JSON keys the server sends and reads, e.g. bookMarkName.
     */
    private String bookMarkName;
    private String url;
    private String icon;
    /**
     * The local record the row was built from; never sent or read as JSON.
     */
    private transient Object tag;

    public TransLationJson(String bookMarkName, String url, String icon) {
        this.bookMarkName = bookMarkName;
        this.url = url;
        this.icon = icon;
    }

    public String getBookMarkName() {
        return bookMarkName;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Null on rows read from the server or from a serialized copy, since tag is transient.
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Returns this so the tag can be set while the row is being built.
     */
    public TransLationJson setTag(Object tag) {
        this.tag = tag;
        return this;
    }
}
