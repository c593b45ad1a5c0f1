/*
 * For every emitted Set, returns NotesFragment.selectExistingIds applied to the List captured by
 * create and that Set; no fragment instance is held.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;
import java.util.Set;

final class ListSetMergeFunc implements rx.functions.Func1 {
    private final List list;

    private ListSetMergeFunc(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 create(List list) {
        return new ListSetMergeFunc(list);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.selectExistingIds(list, (Set) obj);
    }
}
