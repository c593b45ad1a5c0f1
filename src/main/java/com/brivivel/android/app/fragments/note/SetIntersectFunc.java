/*
 * Stateless two-argument function, shared through getInstance, that casts both inputs to Set and
 * returns NotesFragment.unionSets applied to them in order.
 */
package com.brivivel.android.app.fragments.note;

import java.util.Set;

final class SetIntersectFunc implements rx.functions.Func2 {
    private static final SetIntersectFunc instance = new SetIntersectFunc();

    private SetIntersectFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return NotesFragment.unionSets((Set) obj, (Set) obj2);
    }
}
