package com.altato.laraver_ui.recycler;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.LinkedHashMap;

/**
 * One list row as a map of fields; the row type is the ITEM_TYPE field. Keys are
 * {@link MultipleFields} or a page's own field enum.
 */
public class MultipleItemEntity implements MultiItemEntity {

    private final LinkedHashMap<Object, Object> fields;

    MultipleItemEntity(LinkedHashMap<Object, Object> fields) {
        this.fields = fields;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getItemType() {
        // Throws if a row has no ITEM_TYPE (null cannot unbox) or holds a non-Integer there.
        return (Integer) fields.get(MultipleFields.ITEM_TYPE);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getField(Object key) {
        return (T) fields.get(key);
    }

    public final MultipleItemEntity setField(Object key, Object value) {
        fields.put(key, value);
        return this;
    }

    public static final class Builder {

        private final LinkedHashMap<Object, Object> fields = new LinkedHashMap<>();

        public final Builder setField(Object key, Object value) {
            fields.put(key, value);
            return this;
        }

        public final MultipleItemEntity build() {
            // The map is handed over, not copied: later setField calls on this Builder change the
            // built entity.
            return new MultipleItemEntity(fields);
        }
    }
}
