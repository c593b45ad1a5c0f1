package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * Maps each NoteBriefcase through an instance method, keeping the fragment referenced while in
 * use.
 */
final class NoteBriefcaseFunc implements rx.c.e_2 {
    private final NotesFragment fragment;

    private NoteBriefcaseFunc(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(NotesFragment fragment) {
        return new NoteBriefcaseFunc(fragment);
    }

    @Override
    public Object call(Object obj) {
        return fragment._lambda$null$6((NoteBriefcase) obj);
    }
}
