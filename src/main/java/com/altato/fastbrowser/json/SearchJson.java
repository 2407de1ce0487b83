package com.altato.fastbrowser.json;

import java.util.ArrayList;

/**
 * Suggested search words for the typed word, in the server's order.
 */
public class SearchJson {
    /**
     * Null when the reply has no data field, as Gson leaves it unset.
     */
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
