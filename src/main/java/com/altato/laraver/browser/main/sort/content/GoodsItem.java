/*
 * Mutable model for one goods entry, holding the id, name and thumbnail address that SectionParser
 * copies out of the JSON and SectionAdapter shows.
 */
package com.altato.laraver.browser.main.sort.content;

/**
 * JsonApi解析后的数据模型结构
  */
public class GoodsItem {

    private int id = 0;
    private String name = null;
    private String thumb = null;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
