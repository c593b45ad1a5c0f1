package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * Stateless two-argument function that pairs a feature with an observable.
 */
final class FeatureSelectFunc implements rx.c.f_2 {

    private static final FeatureSelectFunc INSTANCE = new FeatureSelectFunc();

    private FeatureSelectFunc() {

    }

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object feature, Object observable) {
        // The first argument must be a Feature and the second an rx.e_2.
        return FavoritesFragment.selectFeature((Feature) feature, (rx.e_2) observable);
    }
}
