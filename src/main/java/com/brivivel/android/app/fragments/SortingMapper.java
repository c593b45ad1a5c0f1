package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;

/**
 * Maps each AttendeeSorting value through the fragment; any other element type fails the cast.
 */
final class SortingMapper implements rx.c.e_2 {
    private final AttendeeFragment fragment;

    private SortingMapper(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(AttendeeFragment fragment) {
        return new SortingMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment._lambda$null$20((AttendeeSorting) o);
    }
}
