package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * Filter predicate over NoteBriefcase that delegates to the fragment, so its result depends on the
 * fragment's current state.
 */
final class NoteIdFilterFunc implements rx.c.e_2 {
    private final NewNoteFragment fragment;

    private NoteIdFilterFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(NewNoteFragment fragment) {
        return new NoteIdFilterFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment._lambda$null$0((NoteBriefcase) value);
    }
}
