/*
 * Holds one rx.Observable and, for each emitted FeatureBriefcaseGroup, returns
 * FavoritesFragment.groupFeatures(observable, group), so every group that passes through is paired
 * with the same observable.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Func1;

final class GroupFeatureMapper implements Func1 {

    private final rx.Observable observable;

    private GroupFeatureMapper(rx.Observable observable) {
        this.observable = observable;
    }

    public static Func1 create(rx.Observable observable) {
        return new GroupFeatureMapper(observable);
    }

    @Override
    public Object call(Object group) {
        return FavoritesFragment.groupFeatures(observable, (FeatureBriefcaseGroup) group);
    }
}
