/*
 * Maps each emitted Feature to whatever the static FavoritesFragment.featureToItemId returns,
 * using a single shared instance that holds no state.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func1;

final class FeatureMapper implements Func1 {

    private static final FeatureMapper INSTANCE = new FeatureMapper();

    private FeatureMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object feature) {
        return FavoritesFragment.featureToItemId((Feature) feature);
    }
}
