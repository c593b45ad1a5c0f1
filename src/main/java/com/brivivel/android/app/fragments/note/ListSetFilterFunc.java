/*
 * Combines one captured List with each emitted Set through the static
 * NotesFragment.featureNotesSelect; the captured List is reused unchanged across calls.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;
import java.util.Set;

final class ListSetFilterFunc implements rx.functions.Func1 {
    private final List list;

    private ListSetFilterFunc(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 create(List list) {
        return new ListSetFilterFunc(list);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.featureNotesSelect(list, (Set) obj);
    }
}
