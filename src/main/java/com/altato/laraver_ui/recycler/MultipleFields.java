package com.altato.laraver_ui.recycler;

/**
 * Keys of the fields a {@link MultipleItemEntity} row carries.
 */
public enum MultipleFields {
    /**
     * ITEM_TYPE must be an Integer and SPAN_SIZE an int; the adapter casts both.
     */
    ITEM_TYPE,
    SPAN_SIZE,
    ID,
    TEXT,
    IMAGE_URL,
    BANNERS,
    TAG
}
