/*
 * Wraps a list of SiteJson entries as data, null until setData is called.
 */
package com.altato.fastbrowser.json;

import java.util.ArrayList;

public class SiteBeanJson {

    private ArrayList<SiteJson> data;

    public ArrayList<SiteJson> getData() {
        return data;
    }

    public void setData(ArrayList<SiteJson> data) {
        this.data = data;
    }
}
