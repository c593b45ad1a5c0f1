/*
 * Implements rx.c.b_2 by passing each emitted value, cast to Throwable, to the fragment's
 * _lambda$checkIntoEvent$14.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardCheckInErrorAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;

    private EventCardCheckInErrorAction(EventCardFragment eventCardFragment) {
        this.fragment = eventCardFragment;
    }

    public static rx.c.b_2 create(EventCardFragment eventCardFragment) {
        return new EventCardCheckInErrorAction(eventCardFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // A value of another type throws ClassCastException here instead of reaching the fragment.
        this.fragment._lambda$checkIntoEvent$14((Throwable) value);
    }
}
