/*
 * Applies NotesFragment.filterNotes to a stored rx.Observable and each emitted List and returns
 * the result; the source stays fixed for the lifetime of the instance.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class NotesByListFunc implements rx.functions.Func1 {
    private final rx.Observable source;

    private NotesByListFunc(rx.Observable source) {
        this.source = source;
    }

    public static rx.functions.Func1 create(rx.Observable source) {
        return new NotesByListFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.filterNotes(source, (List) obj);
    }
}
