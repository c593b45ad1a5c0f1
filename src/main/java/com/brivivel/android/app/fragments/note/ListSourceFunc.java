package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Combines the stored source with each incoming List through a static helper; holds no fragment
 * reference.
 */
final class ListSourceFunc implements rx.c.e_2 {
    private final rx.e_2 source;

    private ListSourceFunc(rx.e_2 source) {
        this.source = source;
    }

    public static rx.c.e_2 create(rx.e_2 source) {
        return new ListSourceFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$26(source, (List) obj);
    }
}
