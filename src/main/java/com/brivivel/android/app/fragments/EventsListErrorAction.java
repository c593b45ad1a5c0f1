/*
 * Action1 bound to an EventsListFragment that forwards each emitted Throwable to the fragment's
 * showError.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventsListErrorAction implements rx.functions.Action1 {
    private final com.brivivel.android.app.fragments.EventsListFragment fragment;

    private EventsListErrorAction(EventsListFragment eventsListFragment) {
        this.fragment = eventsListFragment;
    }

    public static rx.functions.Action1 create(EventsListFragment eventsListFragment) {
        return new EventsListErrorAction(eventsListFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // A value that is not a Throwable throws ClassCastException here. A null reaches showError
        // as null.
        this.fragment.showError((Throwable) value);
    }
}
