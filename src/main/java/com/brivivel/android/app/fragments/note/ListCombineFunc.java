package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Holds a fragment and a List, and combines that fixed List with each incoming rx.e_2 in the
 * fragment.
 */
final class ListCombineFunc implements rx.c.e_2 {
    private final NotesFragment fragment;
    private final List list;

    private ListCombineFunc(NotesFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static rx.c.e_2 create(NotesFragment fragment, List list) {
        return new ListCombineFunc(fragment, list);
    }

    @Override
    public Object call(Object obj) {
        return fragment._lambda$null$18(list, (rx.e_2) obj);
    }
}
