/*
 * Gives each emitted String, together with a List captured at creation, to
 * NotesFragment.filterNotesByTags and emits the result; the input must be a String.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class NoteTagContainsFunc implements rx.functions.Func1 {
    private final List list;

    private NoteTagContainsFunc(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 create(List list) {
        return new NoteTagContainsFunc(list);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.filterNotesByTags(list, (String) obj);
    }
}
