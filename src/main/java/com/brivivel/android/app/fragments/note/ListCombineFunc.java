package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Holds a fragment and a List, and combines that fixed List with each incoming rx.Observable in the
 * fragment.
 */
final class ListCombineFunc implements rx.functions.Func1 {
    private final NotesFragment fragment;
    private final List list;

    private ListCombineFunc(NotesFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static rx.functions.Func1 create(NotesFragment fragment, List list) {
        return new ListCombineFunc(fragment, list);
    }

    @Override
    public Object call(Object obj) {
        return fragment.mapNotesToFeature(list, (rx.Observable) obj);
    }
}
