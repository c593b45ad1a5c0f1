package com.brivivel.android.app.fragments.note;

import java.util.Set;

/**
 * Stateless two-argument function shared as one instance; both arguments must be Sets.
 */
final class SetIntersectFunc implements rx.c.f_2 {
    private static final SetIntersectFunc instance = new SetIntersectFunc();

    private SetIntersectFunc() {
    }

    public static rx.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return NotesFragment._lambda$null$22((Set) obj, (Set) obj2);
    }
}
