/*
 * Rx function that, for each emitted List, calls the fragment's combineNotes with two Observables
 * captured at creation plus that list, and emits whatever it returns.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class NotesCombineMapper implements rx.functions.Func1 {
    private final NotesFragment fragment;
    private final rx.Observable source;
    /**
     * Both observables are fixed for the instance and reused for every emitted list.
     */
    private final rx.Observable other;

    private NotesCombineMapper(NotesFragment fragment, rx.Observable source, rx.Observable other) {
        this.fragment = fragment;
        this.source = source;
        this.other = other;
    }

    public static rx.functions.Func1 create(NotesFragment fragment, rx.Observable source, rx.Observable other) {
        return new NotesCombineMapper(fragment, source, other);
    }

    @Override
    public Object call(Object value) {
        // The argument order is always source, then other, then the list.
        return fragment.combineNotes(source, other, (List) value);
    }
}
