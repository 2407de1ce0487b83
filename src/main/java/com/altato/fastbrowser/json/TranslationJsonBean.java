package com.altato.fastbrowser.json;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows the server holds after a sync or a delete.
 */
public class TranslationJsonBean implements Serializable {
    /**
     * Null when the reply has no data, as Gson leaves missing fields unset.
     */
    private ArrayList<TransLationJson> data;

    public ArrayList<TransLationJson> getData() {
        return data;
    }
}
