package com.brivivel.android.app.model.features.items;

/**
 * An item that belongs to at most one group of its feature.
 */
public interface GroupedItem {
    /**
     * May be null for an item that belongs to no group.
     */
    String getGroupId();
}
