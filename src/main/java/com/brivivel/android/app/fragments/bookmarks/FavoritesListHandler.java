/*
 * Feeds each emitted List to the static FavoritesFragment.onFeaturesLoaded and returns its result,
 * using a single shared instance since the mapper keeps no state.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class FavoritesListHandler implements Func1 {

    private static final FavoritesListHandler INSTANCE = new FavoritesListHandler();

    private FavoritesListHandler() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object featuresList) {
        return FavoritesFragment.onFeaturesLoaded((List) featuresList);
    }
}
