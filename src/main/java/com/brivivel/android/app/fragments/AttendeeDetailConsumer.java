/*
 * Action1 bound to one AttendeeFragment; each emission is cast to Attendee before the call, so any
 * other type fails with ClassCastException inside the subscriber.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Forwards each clicked Attendee to the fragment, which opens its profile.
 */
final class AttendeeDetailConsumer implements rx.functions.Action1 {
    private final AttendeeFragment fragment;

    private AttendeeDetailConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    /**
     * A new consumer is created on every factory call.
     */
    public static rx.functions.Action1 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeDetailConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.openAttendeeProfile((Attendee) object);
    }
}
