/*
 * Holds a list of bookmark ids and, for each emitted Set, returns
 * FavoritesNotesPagerFragment.intersectBriefcaseIds(bookmarksIds, set).
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;
import java.util.Set;

import rx.functions.Func1;

final class BriefcaseIdsFilter implements Func1 {

    /**
     * The list is kept by reference rather than copied, so changes made to it later are seen by
     * later calls.
     */
    private final List bookmarksIds;

    private BriefcaseIdsFilter(List bookmarksIds) {
        this.bookmarksIds = bookmarksIds;
    }

    public static Func1 create(List bookmarksIds) {
        return new BriefcaseIdsFilter(bookmarksIds);
    }

    @Override
    public Object call(Object set) {
        return FavoritesNotesPagerFragment.intersectBriefcaseIds(bookmarksIds, (Set) set);
    }
}
