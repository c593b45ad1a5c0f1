package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Forwards emitted lists to the fragment's list mapping step; the value must be a List.
 */
final class NoteListFunc implements rx.c.e_2 {
    private final NewNoteFragment fragment;

    private NoteListFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(NewNoteFragment fragment) {
        return new NoteListFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment._lambda$onViewCreated$5((List) value);
    }
}
