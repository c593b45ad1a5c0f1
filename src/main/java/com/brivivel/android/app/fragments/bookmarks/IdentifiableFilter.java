/*
 * Checks each emitted Identifiable with the static FavoritesFragment.filterIdentifiable, passing
 * the id Set and the name String fixed at creation, and returns its result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.data.Identifiable;

import java.util.Set;

import rx.functions.Func1;

final class IdentifiableFilter implements Func1 {

    /**
     * The Set is held by reference and is never copied here.
     */
    private final Set ids;
    private final String name;

    private IdentifiableFilter(Set ids, String name) {
        this.ids = ids;
        this.name = name;
    }

    public static Func1 create(Set ids, String name) {
        return new IdentifiableFilter(ids, name);
    }

    @Override
    public Object call(Object identifiable) {
        return FavoritesFragment.filterIdentifiable(ids, name, (Identifiable) identifiable);
    }
}
