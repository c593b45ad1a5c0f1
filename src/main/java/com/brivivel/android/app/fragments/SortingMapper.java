/*
 * Rx mapping function that casts each incoming value to AttendeeSorting and returns the result of
 * the attendee fragment's getSortingTitle for it. Any other input type throws ClassCastException.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;

final class SortingMapper implements rx.functions.Func1 {
    private final AttendeeFragment fragment;

    private SortingMapper(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeFragment fragment) {
        return new SortingMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.getSortingTitle((AttendeeSorting) o);
    }
}
