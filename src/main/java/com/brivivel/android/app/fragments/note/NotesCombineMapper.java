package com.brivivel.android.app.fragments.note;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Rx mapper that keeps two streams captured when built and combines them with each list it
 * receives.
 */
final class NotesCombineMapper implements rx.functions.Func1 {
    private final NotesFragment fragment;
    private final rx.e_2 source;
    private final rx.e_2 other;

    private NotesCombineMapper(NotesFragment fragment, rx.e_2 source, rx.e_2 other) {
        this.fragment = fragment;
        this.source = source;
        this.other = other;
    }

    public static rx.functions.Func1 create(NotesFragment fragment, rx.e_2 source, rx.e_2 other) {
        return new NotesCombineMapper(fragment, source, other);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object value) {
        // source and other are fixed at creation, so every list passed through is combined with
        // the same pair.
        return fragment.combineNotes(source, other, (List) value);
    }
}
