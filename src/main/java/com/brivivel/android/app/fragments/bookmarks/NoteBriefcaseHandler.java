/*
 * Runs the captured fragment's isTaggedNote on each emitted NoteBriefcase and returns the result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func1;

final class NoteBriefcaseHandler implements Func1 {

    private final FavoritesNotesPagerFragment fragment;

    private NoteBriefcaseHandler(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(FavoritesNotesPagerFragment fragment) {
        return new NoteBriefcaseHandler(fragment);
    }

    @Override
    public Object call(Object noteBriefcase) {
        // The cast throws ClassCastException for any other type, while null reaches isTaggedNote
        // unchanged.
        return fragment.isTaggedNote((NoteBriefcase) noteBriefcase);
    }
}
