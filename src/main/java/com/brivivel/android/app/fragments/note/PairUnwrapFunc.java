package com.brivivel.android.app.fragments.note;

import android.util.Pair;

/**
 * Stateless, shared single instance; the result is whatever the fragment helper extracts from the
 * Pair.
 */
final class PairUnwrapFunc implements rx.c.e_2 {
    private static final PairUnwrapFunc instance = new PairUnwrapFunc();

    private PairUnwrapFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$31((Pair) obj);
    }
}
