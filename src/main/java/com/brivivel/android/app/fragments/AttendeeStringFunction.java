package com.brivivel.android.app.fragments;

/**
 * Maps a String through the fragment's handler; the result type is whatever that handler returns.
 */
final class AttendeeStringFunction implements rx.c.e_2 {
    private final AttendeeFragment fragment;

    private AttendeeStringFunction(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.c.e_2 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeStringFunction(attendeeFragment);
    }

    @Override
    public Object call(Object object) {
        return this.fragment._lambda$onViewCreated$15((String) object);
    }
}
