/*
 * Keeps one rx.Observable and, for each emitted List, returns whatever the static
 * NotesFragment.concatNotes builds from that Observable and the List.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class ListSourceFunc implements rx.functions.Func1 {
    private final rx.Observable source;

    private ListSourceFunc(rx.Observable source) {
        this.source = source;
    }

    public static rx.functions.Func1 create(rx.Observable source) {
        return new ListSourceFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.concatNotes(source, (List) obj);
    }
}
