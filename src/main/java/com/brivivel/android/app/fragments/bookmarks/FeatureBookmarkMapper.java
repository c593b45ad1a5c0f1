/*
 * Combines each emitted Integer count with a Feature and a BookmarkableFeature fixed at creation
 * by calling the static FavoritesNotesPagerFragment.toFeatureGroup, and returns its result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func1;

final class FeatureBookmarkMapper implements Func1 {

    private final Feature feature;
    private final BookmarkableFeature bookmarkableFeature;

    private FeatureBookmarkMapper(Feature feature, BookmarkableFeature bookmarkableFeature) {
        this.feature = feature;
        this.bookmarkableFeature = bookmarkableFeature;
    }

    /**
     * Each call makes a new mapper, so each Feature and BookmarkableFeature pair gets its own
     * instance; an emitted value that is not an Integer throws ClassCastException.
     */
    public static Func1 create(Feature feature, BookmarkableFeature bookmarkableFeature) {
        return new FeatureBookmarkMapper(feature, bookmarkableFeature);
    }

    @Override
    public Object call(Object count) {
        // A null count passes the cast, so whatever happens on null is up to toFeatureGroup.
        return FavoritesNotesPagerFragment.toFeatureGroup(feature, bookmarkableFeature, (Integer) count);
    }
}
