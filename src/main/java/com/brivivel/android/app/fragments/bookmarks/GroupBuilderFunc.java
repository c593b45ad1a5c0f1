/*
 * Pairs the briefcase List captured at creation with each emitted rx.Observable and returns
 * fragment.combineFeatureGroups(briefcases, observable).
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class GroupBuilderFunc implements Func1 {

    private final FavoritesNotesPagerFragment fragment;
    /**
     * The list is held by reference, so any changes made to it after creation show up in later
     * calls.
     */
    private final List briefcases;

    private GroupBuilderFunc(FavoritesNotesPagerFragment fragment, List briefcases) {
        this.fragment = fragment;
        this.briefcases = briefcases;
    }

    public static Func1 create(FavoritesNotesPagerFragment fragment, List briefcases) {
        return new GroupBuilderFunc(fragment, briefcases);
    }

    @Override
    public Object call(Object notes) {
        // The emitted value must be an rx.Observable, or the cast throws.
        return fragment.combineFeatureGroups(briefcases, (rx.Observable) notes);
    }
}
