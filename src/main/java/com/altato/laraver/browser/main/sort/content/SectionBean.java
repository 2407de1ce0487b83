package com.altato.laraver.browser.main.sort.content;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One entry of the sort content list: a section header (with its id and whether it shows "more")
 * or one goods item of the section above it.
 */
public class SectionBean extends SectionEntity<GoodsItem> {

    private boolean mIsMore = false;
    /**
     * -1 means no id has been set.
     */
    private int mId = -1;

    /**
     * Header rows; isHeader is true for a section title. Item rows use the GoodsItem constructor
     * below.
     */
    public SectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionBean(GoodsItem goodsItem) {
        super(goodsItem);
    }

    public boolean isMore() {
        return mIsMore;
    }

    public void setIsMore(boolean isMore) {
        this.mIsMore = isMore;
    }

    public void setId(int id) {
        this.mId = id;
    }
}
