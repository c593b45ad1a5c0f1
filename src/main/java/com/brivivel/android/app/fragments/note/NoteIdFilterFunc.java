/*
 * Func1 that casts each value to NoteBriefcase and returns the Boolean from the captured
 * fragment's isNoteMatch. That is the shape a stream filter or first predicate expects.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

final class NoteIdFilterFunc implements rx.functions.Func1 {
    private final NewNoteFragment fragment;

    private NoteIdFilterFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NewNoteFragment fragment) {
        return new NoteIdFilterFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.isNoteMatch((NoteBriefcase) value);
    }
}
