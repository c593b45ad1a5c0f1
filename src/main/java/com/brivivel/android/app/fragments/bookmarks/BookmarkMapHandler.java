/*
 * Turns an emitted Map into whatever FavoritesNotesPagerFragment.filterFeatureItemIds returns,
 * using a fragment instance plus a Feature and a BookmarkableFeature captured at creation. As a
 * Func1 it can be used as a mapping step in an RxJava chain, and the three captured values stay
 * fixed for the handler's lifetime.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.Map;

import rx.functions.Func1;

final class BookmarkMapHandler implements Func1 {

    private final FavoritesNotesPagerFragment fragment;
    private final Feature feature;
    /**
     * All three fields are final and set once in the constructor, and a null value is passed
     * through as is.
     */
    private final BookmarkableFeature bookmarkableFeature;

    private BookmarkMapHandler(FavoritesNotesPagerFragment fragment, Feature feature, BookmarkableFeature bookmarkableFeature) {
        this.fragment = fragment;
        this.feature = feature;
        this.bookmarkableFeature = bookmarkableFeature;
    }

    public static Func1 create(FavoritesNotesPagerFragment fragment, Feature feature, BookmarkableFeature bookmarkableFeature) {
        return new BookmarkMapHandler(fragment, feature, bookmarkableFeature);
    }

    @Override
    public Object call(Object map) {

        // The emitted value must be a Map; its key and value types are unchecked here and are left
        // to filterFeatureItemIds.
        return fragment.filterFeatureItemIds(feature, bookmarkableFeature, (Map) map);
    }
}
