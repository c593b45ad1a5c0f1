package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Keeps one source and maps each incoming List against it through a static fragment helper.
 */
final class ListSourceMapFunc implements rx.c.e_2 {
    private final rx.e_2 source;

    private ListSourceMapFunc(rx.e_2 source) {
        this.source = source;
    }

    public static rx.c.e_2 create(rx.e_2 source) {
        return new ListSourceMapFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$24(source, (List) obj);
    }
}
