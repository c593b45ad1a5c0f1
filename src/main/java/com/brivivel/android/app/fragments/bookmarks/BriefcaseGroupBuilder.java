/*
 * Passes each emitted List to the captured fragment's buildFeatureBriefcaseGroups and returns the
 * result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class BriefcaseGroupBuilder implements Func1 {

    private final FavoritesNotesPagerFragment fragment;

    private BriefcaseGroupBuilder(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(FavoritesNotesPagerFragment fragment) {
        return new BriefcaseGroupBuilder(fragment);
    }

    @Override
    public Object call(Object bookmarkableBriefcases) {
        // The list's elements are unchecked here, so only the List cast itself can fail, with
        // ClassCastException.
        return fragment.buildFeatureBriefcaseGroups((List) bookmarkableBriefcases);
    }
}
