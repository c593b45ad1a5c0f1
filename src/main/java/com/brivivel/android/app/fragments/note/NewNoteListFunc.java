package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Forwards each briefcase list to the fragment's mapping step; the value must be a List.
 */
final class NewNoteListFunc implements rx.c.e_2 {
    private final NewNoteFragment fragment;

    private NewNoteListFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(NewNoteFragment fragment) {
        return new NewNoteListFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment._lambda$onViewCreated$1((List) value);
    }
}
