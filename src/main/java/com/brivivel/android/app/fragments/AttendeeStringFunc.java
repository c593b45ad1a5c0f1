package com.brivivel.android.app.fragments;

/**
 * Holds a fragment reference, so it lives as long as the fragment does. A non-String input throws
 * ClassCastException.
 */
final class AttendeeStringFunc implements rx.c.e_2 {
    private final AttendeeFragment fragment;

    private AttendeeStringFunc(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(AttendeeFragment fragment) {
        return new AttendeeStringFunc(fragment);
    }

    @Override
    public Object call(Object attendeeId) {
        return fragment.onStringLoaded((String) attendeeId);
    }
}
