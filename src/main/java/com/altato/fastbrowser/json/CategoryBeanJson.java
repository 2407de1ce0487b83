/*
 * Holds two parts of a category payload: a list of CategoryJson entries as hotCategory and an
 * OCategory wrapper as category, both null until their setters are called.
 */
package com.altato.fastbrowser.json;

import java.util.ArrayList;

public class CategoryBeanJson {

    private ArrayList<CategoryJson> hotCategory;
    private OCategory category;

    public ArrayList<CategoryJson> getHotCategory() {
        return hotCategory;
    }

    public void setHotCategory(ArrayList<CategoryJson> hotCategory) {
        this.hotCategory = hotCategory;
    }

    public OCategory getCategory() {
        return category;
    }

    public void setCategory(OCategory category) {
        this.category = category;
    }
}
