package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * Filters NoteBriefcase values by a tag fixed at creation; the same tag applies to every element
 * for this instance's life.
 */
final class NoteBriefcaseTagFilterFunc implements rx.c.e_2 {
    private final String tag;

    private NoteBriefcaseTagFilterFunc(String tag) {
        this.tag = tag;
    }

    public static rx.c.e_2 create(String tag) {
        return new NoteBriefcaseTagFilterFunc(tag);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$28(tag, (NoteBriefcase) obj);
    }
}
