package com.brivivel.android.app.fragments;

import java.util.List;

/**
 * Forwards each attendee List to the fragment after the view is created; the list is not copied.
 */
final class AttendeeListConsumer implements rx.c.b_2 {
    private final AttendeeFragment fragment;

    private AttendeeListConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.c.b_2 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeListConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment._lambda$onViewCreated$12((List) object);
    }
}
