/*
 * Rx function that turns each emitted List into the fragment's firstMatchingNote result.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class ViewNoteListMapper implements rx.functions.Func1 {
    private final ViewNoteFragment fragment;

    private ViewNoteListMapper(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each instance keeps the fragment it was built with, so it should be created for the fragment
     * that owns the stream.
     */
    public static rx.functions.Func1 create(ViewNoteFragment fragment) {
        return new ViewNoteListMapper(fragment);
    }

    @Override
    public Object call(Object value) {
        // Whatever firstMatchingNote returns becomes the next value downstream.
        return fragment.firstMatchingNote((List) value);
    }
}
