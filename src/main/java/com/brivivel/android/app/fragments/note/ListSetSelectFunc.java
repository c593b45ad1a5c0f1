package com.brivivel.android.app.fragments.note;

import java.util.List;
import java.util.Set;

/**
 * Holds a fixed List and applies it to each incoming Set through a static fragment helper.
 */
final class ListSetSelectFunc implements rx.c.e_2 {
    private final List list;

    private ListSetSelectFunc(List list) {
        this.list = list;
    }

    public static rx.c.e_2 create(List list) {
        return new ListSetSelectFunc(list);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$19(list, (Set) obj);
    }
}
