/*
 * Maps each emitted NoteBriefcase to its getItemId value, using one shared instance that holds no
 * state.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func1;

final class NoteItemIdExtractor implements Func1 {

    private static final NoteItemIdExtractor INSTANCE = new NoteItemIdExtractor();

    private NoteItemIdExtractor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object noteBriefcase) {
        // A null value throws NullPointerException, and any other type throws ClassCastException.
        return ((NoteBriefcase) noteBriefcase).getItemId();
    }
}
