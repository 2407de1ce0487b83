package com.altato.laraver.delegates.bottom;

import java.util.LinkedHashMap;

/**
 * Collects the tabs of a bottom bar, in the order they are added.
 */
public final class ItemBuilder {

    private final LinkedHashMap<BottomTabBean, BottomItemDelegate> ITEMS = new LinkedHashMap<>();

    static ItemBuilder builder() {
        return new ItemBuilder();
    }

    /**
     * A tab already present keeps its place in the order and takes the new page.
     */
    public final ItemBuilder addItems(LinkedHashMap<BottomTabBean, BottomItemDelegate> items) {
        ITEMS.putAll(items);
        return this;
    }

    public final LinkedHashMap<BottomTabBean, BottomItemDelegate> build() {
        // The live map, not a copy; a later addItems changes what was returned.
        return ITEMS;
    }
}
