package com.brivivel.android.app.fragments.note;

/**
 * Keeps one source and joins it with each incoming rx.e_2 through a static fragment helper.
 */
final class SourceCombineFunc implements rx.c.e_2 {
    private final rx.e_2 source;

    private SourceCombineFunc(rx.e_2 source) {
        this.source = source;
    }

    public static rx.c.e_2 create(rx.e_2 source) {
        return new SourceCombineFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$11(source, (rx.e_2) obj);
    }
}
