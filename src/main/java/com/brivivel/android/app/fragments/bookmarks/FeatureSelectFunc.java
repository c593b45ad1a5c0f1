package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * Stateless two-argument function that pairs a feature with an observable.
 */
final class FeatureSelectFunc implements rx.functions.Func2 {

    private static final FeatureSelectFunc INSTANCE = new FeatureSelectFunc();

    private FeatureSelectFunc() {

    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object feature, Object observable) {
        // The first argument must be a Feature and the second an rx.Observable.
        return FavoritesFragment.selectFeature((Feature) feature, (rx.Observable) observable);
    }
}
