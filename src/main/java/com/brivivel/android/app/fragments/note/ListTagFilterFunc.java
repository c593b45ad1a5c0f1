package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Applies a fixed tag to a whole List at once, unlike the per-element briefcase filter.
 */
final class ListTagFilterFunc implements rx.c.e_2 {
    private final String tag;

    private ListTagFilterFunc(String tag) {
        this.tag = tag;
    }

    public static rx.c.e_2 create(String tag) {
        return new ListTagFilterFunc(tag);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$29(tag, (List) obj);
    }
}
