/*
 * Adapts the fragment's combineAdapters to an RxJava Func1. Each emitted value is cast to List and
 * passed to that fragment together with the inflater captured at creation. A non-List value throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import android.view.LayoutInflater;

import java.util.List;

final class AddTagInflateFunc implements rx.functions.Func1 {
    private final AddTagFragment fragment;
    private final LayoutInflater inflater;

    private AddTagInflateFunc(final AddTagFragment fragment, final LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    public static rx.functions.Func1 create(final AddTagFragment fragment, final LayoutInflater inflater) {
        return new AddTagInflateFunc(fragment, inflater);
    }

    @Override
    public Object call(final Object value) {
        return fragment.combineAdapters(inflater, (List) value);
    }
}
