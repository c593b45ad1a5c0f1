/*
 * RxJava Func1 that casts each emitted value to List and returns what the captured fragment's
 * createPeopleAdapter builds from it. A non-List value throws ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class AddTagSearchFunc implements rx.functions.Func1 {
    private final AddTagFragment fragment;

    private AddTagSearchFunc(final AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(final AddTagFragment fragment) {
        return new AddTagSearchFunc(fragment);
    }

    @Override
    public Object call(final Object value) {
        return fragment.createPeopleAdapter((List) value);
    }
}
