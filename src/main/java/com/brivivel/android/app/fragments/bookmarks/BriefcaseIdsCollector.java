package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

/**
 * Turns an emitted list of briefcases into the id collection that the fragment builds.
 */
final class BriefcaseIdsCollector implements Func1 {

    private final FavoritesNotesPagerFragment fragment;

    private BriefcaseIdsCollector(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(FavoritesNotesPagerFragment fragment) {
        return new BriefcaseIdsCollector(fragment);
    }

    @Override
    public Object call(Object noteBriefcases) {
        return fragment.toBriefcaseIdsObservable((List) noteBriefcases);
    }
}
