package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Forwards each loaded Attendee to the fragment's onCreate handler.
 */
final class AttendeeDetailConsumer implements rx.c.b_2 {
    private final AttendeeFragment fragment;

    private AttendeeDetailConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.c.b_2 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeDetailConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment._lambda$onCreate$0((Attendee) object);
    }
}
