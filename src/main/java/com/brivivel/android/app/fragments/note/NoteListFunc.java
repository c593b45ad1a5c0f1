/*
 * Func1 that casts each value to List and returns the captured fragment's createFakeFeature
 * result, so the list can be mapped inside a stream.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class NoteListFunc implements rx.functions.Func1 {
    private final NewNoteFragment fragment;

    private NoteListFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NewNoteFragment fragment) {
        return new NoteListFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.createFakeFeature((List) value);
    }
}
