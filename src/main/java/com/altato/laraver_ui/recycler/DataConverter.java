package com.altato.laraver_ui.recycler;

import java.util.ArrayList;

/**
 * Turns a JSON reply into list rows; each list kind has its own subclass.
 */
public abstract class DataConverter {

    /**
     * Kept between converts: rows added here stay until clearData runs, so a second convert
     * without it adds to the old rows.
     */
    protected final ArrayList<MultipleItemEntity> entities = new ArrayList<>();
    private String jsonData = null;

    public abstract ArrayList<MultipleItemEntity> convert();

    public DataConverter setJsonData(String json) {
        this.jsonData = json;
        return this;
    }

    /** Drops the rows of the last convert, before converting a new reply. */
    public void clearData() {
        entities.clear();
    }

    public String getJsonData() {
        return jsonData;
    }
}
