/*
 * Runs each emitted android.util.Pair through the static NotesFragment.filterByTag with a String
 * captured at creation, emitting that method's result.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;

final class PairTagFilterFunc implements rx.functions.Func1 {
    private final String tag;

    private PairTagFilterFunc(String tag) {
        this.tag = tag;
    }

    public static rx.functions.Func1 create(String tag) {
        return new PairTagFilterFunc(tag);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.filterByTag(tag, (Pair) obj);
    }
}
