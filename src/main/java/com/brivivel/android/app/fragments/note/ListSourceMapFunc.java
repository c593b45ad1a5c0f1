/*
 * Holds a source rx.Observable and hands it, with each emitted List, to NotesFragment.mergeNotes,
 * emitting that method's result unchanged.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class ListSourceMapFunc implements rx.functions.Func1 {
    private final rx.Observable source;

    private ListSourceMapFunc(rx.Observable source) {
        this.source = source;
    }

    public static rx.functions.Func1 create(rx.Observable source) {
        return new ListSourceMapFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.mergeNotes(source, (List) obj);
    }
}
