package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Captures a List once and tests each emitted String against it through a static fragment helper.
 */
final class NoteTagContainsFunc implements rx.c.e_2 {
    private final List list;

    private NoteTagContainsFunc(List list) {
        this.list = list;
    }

    public static rx.c.e_2 create(List list) {
        return new NoteTagContainsFunc(list);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$32(list, (String) obj);
    }
}
