/*
 * Implements rx.c.b_2 by forwarding each emitted String array to the fragment's
 * _lambda$checkIntoEvent$12.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardPermissionAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;

    private EventCardPermissionAction(EventCardFragment eventCardFragment) {
        this.fragment = eventCardFragment;
    }

    public static rx.c.b_2 create(EventCardFragment eventCardFragment) {
        return new EventCardPermissionAction(eventCardFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // A value that is not a String[] throws ClassCastException here. A null passes through.
        this.fragment._lambda$checkIntoEvent$12((String[]) value);
    }
}
