package com.altato.fastbrowser.json;

/**
 * One category site: its name, the URL it opens and its icon URL.
 */
public class CategoryJson {
    /**
     * Gson fills these from the reply by field name; no code here sets them.
     */
    private String name;
    private String url;
    private String icon;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
