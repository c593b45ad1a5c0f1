/*
 * For each emitted Set, returns the captured fragment's removedGroup(briefcaseList, set), pairing
 * the set with the briefcase List fixed at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;
import java.util.Set;

import rx.functions.Func1;

final class SetItemsMapper implements Func1 {

    private final FavoritesNotesPagerFragment fragment;
    private final List briefcaseList;

    private SetItemsMapper(FavoritesNotesPagerFragment fragment, List briefcaseList) {
        this.fragment = fragment;
        this.briefcaseList = briefcaseList;
    }

    public static Func1 create(FavoritesNotesPagerFragment fragment, List briefcaseList) {
        return new SetItemsMapper(fragment, briefcaseList);
    }

    @Override
    public Object call(Object set) {
        // Only the Set cast is checked, so a non-Set value throws ClassCastException; the list is
        // passed by reference without being copied.
        return fragment.removedGroup(briefcaseList, (Set) set);
    }
}
