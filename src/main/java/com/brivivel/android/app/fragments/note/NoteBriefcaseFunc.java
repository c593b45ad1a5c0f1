/*
 * Evaluates each emitted NoteBriefcase with the instance method fragment.isVisibleNote and returns
 * its result, so holding this function keeps the NotesFragment reachable.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

final class NoteBriefcaseFunc implements rx.functions.Func1 {
    private final NotesFragment fragment;

    private NoteBriefcaseFunc(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NotesFragment fragment) {
        return new NoteBriefcaseFunc(fragment);
    }

    @Override
    public Object call(Object obj) {
        return fragment.isVisibleNote((NoteBriefcase) obj);
    }
}
