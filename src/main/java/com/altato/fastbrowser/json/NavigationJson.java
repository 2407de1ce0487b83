/*
 * Describes one navigation entry, either a picture item built from a drawable id and a name or a
 * text or title item built from a name, a type and flags. It implements Serializable, but tag is
 * declared as Object, so writing an instance with Java serialization throws
 * NotSerializableException unless the tag is serializable or null.
 */
package com.altato.fastbrowser.json;

import java.io.Serializable;

public class NavigationJson implements Serializable {

    /**
     * type starts as PIC_TYPE; only the name-based constructors or setType can make it TEXT_TYPE
     * or another value.
     */
    public final static int PIC_TYPE = 1;
    public final static int TEXT_TYPE = 2;

    private String url;
    private String name;
    private int drawable;
    private int type = PIC_TYPE;
    private boolean isTitle;
    /**
     * Starts true, so only the four-argument constructor or setTrueData can make an entry false.
     */
    private boolean isTrueData = true;
    private Object tag;

    /**
     * Leaves url and tag null, type PIC_TYPE and isTitle false.
     */
    public NavigationJson(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    /**
     * drawable stays 0 and url null here, so text items carry only a name, type and title flag.
     */
    public NavigationJson(String name, int type, boolean isTitle) {
        this.name = name;
        this.type = type;
        this.isTitle = isTitle;
    }

    public NavigationJson(String name, int type, boolean isTitle, boolean isTrueData) {
        this.name = name;
        this.type = type;
        this.isTitle = isTitle;
        this.isTrueData = isTrueData;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Unlike the other setters, this returns the same object so it can be chained after a
     * constructor.
     */
    public NavigationJson setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public boolean isTrueData() {
        return isTrueData;
    }

    public void setTrueData(boolean trueData) {
        isTrueData = trueData;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
