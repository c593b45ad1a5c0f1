/*
 * Returns NotesFragment.hasNotes for each emitted Pair; it captures nothing, so one shared
 * instance from getInstance serves every caller.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;

final class PairUnwrapFunc implements rx.functions.Func1 {
    private static final PairUnwrapFunc instance = new PairUnwrapFunc();

    private PairUnwrapFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.hasNotes((Pair) obj);
    }
}
