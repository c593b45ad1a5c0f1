/*
 * Implements rx.c.b_2 by handing each emitted Throwable to the fragment's
 * _lambda$checkProfileCompletion$16.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardCheckProfileErrorAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;

    private EventCardCheckProfileErrorAction(EventCardFragment eventCardFragment) {
        this.fragment = eventCardFragment;
    }

    public static rx.c.b_2 create(EventCardFragment eventCardFragment) {
        return new EventCardCheckProfileErrorAction(eventCardFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // The cast runs first, so a value that is not a Throwable fails here. A null is passed on
        // unchanged.
        this.fragment._lambda$checkProfileCompletion$16((Throwable) value);
    }
}
