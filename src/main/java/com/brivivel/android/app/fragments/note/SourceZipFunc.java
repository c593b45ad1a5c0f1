package com.brivivel.android.app.fragments.note;

/**
 * Pairs the stored source with each incoming rx.e_2 through an instance method, so it keeps the
 * fragment reachable.
 */
final class SourceZipFunc implements rx.c.e_2 {
    private final NotesFragment fragment;
    private final rx.e_2 source;

    private SourceZipFunc(NotesFragment fragment, rx.e_2 source) {
        this.fragment = fragment;
        this.source = source;
    }

    public static rx.c.e_2 create(NotesFragment fragment, rx.e_2 source) {
        return new SourceZipFunc(fragment, source);
    }

    @Override
    public Object call(Object obj) {
        return fragment._lambda$null$25(source, (rx.e_2) obj);
    }
}
