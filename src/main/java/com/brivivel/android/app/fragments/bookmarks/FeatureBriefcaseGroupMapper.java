/*
 * Maps each emitted FeatureBriefcaseGroup through the static FavoritesNotesPagerFragment.mapGroup,
 * using a shared instance with no state; a value of any other type fails the cast with
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Func1;

final class FeatureBriefcaseGroupMapper implements Func1 {

    private static final FeatureBriefcaseGroupMapper INSTANCE = new FeatureBriefcaseGroupMapper();

    private FeatureBriefcaseGroupMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object group) {
        return FavoritesNotesPagerFragment.mapGroup((FeatureBriefcaseGroup) group);
    }
}
