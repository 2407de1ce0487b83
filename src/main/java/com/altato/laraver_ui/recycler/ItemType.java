package com.altato.laraver_ui.recycler;

/**
 * Row types of the index grid, the ITEM_TYPE values the index converter gives.
 */
public final class ItemType {
    /**
     * Each value is tied to its row layout in MultipleRecyclerAdapter's constructor.
     */
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int TEXT_IMAGE = 3;
    public static final int BANNER = 4;
}
