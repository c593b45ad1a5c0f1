/*
 * Casts each value to String and returns what the captured fragment's readSelectedFilter gives for
 * it. An input that is not a String throws ClassCastException.
 */
package com.brivivel.android.app.fragments;

final class AttendeeStringFunc implements rx.functions.Func1 {
    private final AttendeeFragment fragment;

    private AttendeeStringFunc(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeFragment fragment) {
        return new AttendeeStringFunc(fragment);
    }

    @Override
    public Object call(Object attendeeId) {
        return fragment.readSelectedFilter((String) attendeeId);
    }
}
