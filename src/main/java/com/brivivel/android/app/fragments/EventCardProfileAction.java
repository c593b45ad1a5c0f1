/*
 * Implements rx.c.b_2 by passing each emitted Profile to the fragment's
 * _lambda$checkProfileCompletion$15.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardProfileAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;

    private EventCardProfileAction(EventCardFragment eventCardFragment) {
        this.fragment = eventCardFragment;
    }

    public static rx.c.b_2 create(EventCardFragment eventCardFragment) {
        return new EventCardProfileAction(eventCardFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // Only a Profile or null gets past this cast. Other types throw ClassCastException before
        // the fragment is called.
        this.fragment._lambda$checkProfileCompletion$15((com.brivivel.android.app.model.profile.Profile) value);
    }
}
