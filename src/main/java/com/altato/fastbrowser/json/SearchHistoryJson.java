package com.altato.fastbrowser.json;

/**
 * One searched word; url is whatever the caller passed with it (the search box passes "").
 */
public class SearchHistoryJson {

    /**
     * name is the key saveSearch compares to move a repeated word to the top.
     */
    private String name;
    private String url;

    public SearchHistoryJson(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }
}
