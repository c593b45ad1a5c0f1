/*
 * Pairs a String captured at creation with each emitted List by calling
 * NotesFragment.pairWithQuery; a null tag is passed on as is.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class ListTagFilterFunc implements rx.functions.Func1 {
    private final String tag;

    private ListTagFilterFunc(String tag) {
        this.tag = tag;
    }

    public static rx.functions.Func1 create(String tag) {
        return new ListTagFilterFunc(tag);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.pairWithQuery(tag, (List) obj);
    }
}
