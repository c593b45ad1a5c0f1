/*
 * Applies the captured fragment's isBriefcaseForEvent to each emitted FeatureItemBriefcase and
 * returns the result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;

import rx.functions.Func1;

final class FeatureItemBriefcaseHandler implements Func1 {

    private final FavoritesNotesPagerFragment fragment;

    private FeatureItemBriefcaseHandler(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(FavoritesNotesPagerFragment fragment) {
        return new FeatureItemBriefcaseHandler(fragment);
    }

    @Override
    public Object call(Object briefcase) {
        // Any value that is not a FeatureItemBriefcase throws ClassCastException here, while null
        // passes the cast and reaches isBriefcaseForEvent.
        return fragment.isBriefcaseForEvent((FeatureItemBriefcase) briefcase);
    }
}
