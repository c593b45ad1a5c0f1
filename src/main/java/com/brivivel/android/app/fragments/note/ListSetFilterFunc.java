package com.brivivel.android.app.fragments.note;

import java.util.List;
import java.util.Set;

/**
 * Checks each incoming Set against the List captured at creation through a static helper.
 */
final class ListSetFilterFunc implements rx.c.e_2 {
    private final List list;

    private ListSetFilterFunc(List list) {
        this.list = list;
    }

    public static rx.c.e_2 create(List list) {
        return new ListSetFilterFunc(list);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$15(list, (Set) obj);
    }
}
