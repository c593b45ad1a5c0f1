/*
 * Passes a List fixed at creation and each incoming Set to the static
 * NotesFragment.removedNotesPair and emits its result; input that is not a Set fails at the cast.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;
import java.util.Set;

final class ListSetMatchFunc implements rx.functions.Func1 {
    private final List list;

    private ListSetMatchFunc(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 create(List list) {
        return new ListSetMatchFunc(list);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.removedNotesPair(list, (Set) obj);
    }
}
