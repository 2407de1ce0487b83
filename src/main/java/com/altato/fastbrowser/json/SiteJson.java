package com.altato.fastbrowser.json;

/**
 * One hot site of the navigator: name, icon URL and the URL it opens.
 */
public class SiteJson {
    /**
     * Field names match the reply's JSON keys, which Gson maps by name.
     */
    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
