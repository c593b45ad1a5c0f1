/*
 * Keeps a List of item ids and, for each emitted Set, returns
 * FavoritesNotesPagerFragment.intersectFeatureIds(itemIds, set); the list is held by reference,
 * not copied.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;
import java.util.Set;

import rx.functions.Func1;

final class ItemIdSetFilter implements Func1 {

    private final List itemIds;

    private ItemIdSetFilter(List itemIds) {
        this.itemIds = itemIds;
    }

    public static Func1 create(List itemIds) {
        return new ItemIdSetFilter(itemIds);
    }

    @Override
    public Object call(Object set) {
        return FavoritesNotesPagerFragment.intersectFeatureIds(itemIds, (Set) set);
    }
}
