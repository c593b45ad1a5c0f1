/*
 * Func1 that casts each emitted value to List and returns the captured fragment's
 * noteBriefcasesToObservable result for it. This lets a stream operator call that instance method.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class NewNoteListFunc implements rx.functions.Func1 {
    private final NewNoteFragment fragment;

    private NewNoteListFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NewNoteFragment fragment) {
        return new NewNoteListFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.noteBriefcasesToObservable((List) value);
    }
}
