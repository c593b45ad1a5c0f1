/*
 * Checks each emitted NoteBriefcase against a String fixed at creation via the static
 * NotesFragment.matchesSearch and returns that method's result; no fragment reference is kept.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

final class NoteBriefcaseTagFilterFunc implements rx.functions.Func1 {
    private final String tag;

    private NoteBriefcaseTagFilterFunc(String tag) {
        this.tag = tag;
    }

    public static rx.functions.Func1 create(String tag) {
        return new NoteBriefcaseTagFilterFunc(tag);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.matchesSearch(tag, (NoteBriefcase) obj);
    }
}
