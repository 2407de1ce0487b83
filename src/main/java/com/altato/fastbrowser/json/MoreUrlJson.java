package com.altato.fastbrowser.json;

/**
 * The "more sites" page URL.
 */
public class MoreUrlJson {
    /**
     * Null if the reply lacks it, as Gson leaves missing fields unset.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
