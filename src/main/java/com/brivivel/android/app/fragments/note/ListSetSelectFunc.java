/*
 * Same shape as the other List-and-Set functions but delegates to
 * NotesFragment.selectExistingItemIds, passing the captured List first and the emitted Set second.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;
import java.util.Set;

final class ListSetSelectFunc implements rx.functions.Func1 {
    private final List list;

    private ListSetSelectFunc(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 create(List list) {
        return new ListSetSelectFunc(list);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.selectExistingItemIds(list, (Set) obj);
    }
}
