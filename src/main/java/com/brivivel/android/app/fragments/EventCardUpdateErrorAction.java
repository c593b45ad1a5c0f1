/*
 * Implements rx.c.b_2 by sending each emitted Throwable to the fragment's
 * _lambda$onViewCreated$11.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardUpdateErrorAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;

    private EventCardUpdateErrorAction(EventCardFragment eventCardFragment) {
        this.fragment = eventCardFragment;
    }

    public static rx.c.b_2 create(EventCardFragment eventCardFragment) {
        return new EventCardUpdateErrorAction(eventCardFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // A value that is not a Throwable fails the cast and never reaches the fragment.
        this.fragment._lambda$onViewCreated$11((Throwable) value);
    }
}
