package com.altato.fastbrowser.json;

import java.util.ArrayList;

/**
 * A named group of category sites; getList returns null until it is set.
 */
public class OtherCategory {
    private String name;
    /**
     * Only Gson sets these; name is null too when the reply omits it.
     */
    private ArrayList<CategoryJson> list;

    public String getName() {
        return name;
    }

    public ArrayList<CategoryJson> getList() {
        return list;
    }
}
