package com.brivivel.android.app.fragments.note;

/**
 * Pairs the stored source with each incoming rx.Observable through an instance method, so it keeps the
 * fragment reachable.
 */
final class SourceZipFunc implements rx.functions.Func1 {
    private final NotesFragment fragment;
    private final rx.Observable source;

    private SourceZipFunc(NotesFragment fragment, rx.Observable source) {
        this.fragment = fragment;
        this.source = source;
    }

    public static rx.functions.Func1 create(NotesFragment fragment, rx.Observable source) {
        return new SourceZipFunc(fragment, source);
    }

    @Override
    public Object call(Object obj) {
        return fragment.allNotesMapped(source, (rx.Observable) obj);
    }
}
