/*
 * Wraps the list of OtherCategory entries, which is null until setList is called and is stored as
 * given, not copied.
 */
package com.altato.fastbrowser.json;

import java.util.ArrayList;

public class OCategory {

    private ArrayList<OtherCategory> list;

    public ArrayList<OtherCategory> getList() {
        return list;
    }

    public void setList(ArrayList<OtherCategory> list) {
        this.list = list;
    }
}
