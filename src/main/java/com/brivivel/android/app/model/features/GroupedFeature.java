package com.brivivel.android.app.model.features;

/**
 * A feature whose list can be shown in sections, one per group of items.
 */
public interface GroupedFeature<T> {
    /**
     * Names the section the item is listed under.
     */
    String getGroupName(T item);

    /**
     * When false, the list is shown without sections.
     */
    boolean isGrouped();
}
