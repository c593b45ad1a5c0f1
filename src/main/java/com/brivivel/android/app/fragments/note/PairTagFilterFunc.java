package com.brivivel.android.app.fragments.note;

import android.util.Pair;

/**
 * Fixes a tag at creation and applies it to each incoming Pair through a static fragment helper.
 */
final class PairTagFilterFunc implements rx.c.e_2 {
    private final String tag;

    private PairTagFilterFunc(String tag) {
        this.tag = tag;
    }

    public static rx.c.e_2 create(String tag) {
        return new PairTagFilterFunc(tag);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$30(tag, (Pair) obj);
    }
}
