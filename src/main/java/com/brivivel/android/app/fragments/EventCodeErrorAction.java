/*
 * Implements rx.c.b_2 by passing each emitted Throwable to the EventCodeFragment's
 * _lambda$onFindEventClick$1.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCodeErrorAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCodeFragment fragment;

    private EventCodeErrorAction(EventCodeFragment eventCodeFragment) {
        this.fragment = eventCodeFragment;
    }

    public static rx.c.b_2 create(EventCodeFragment eventCodeFragment) {
        return new EventCodeErrorAction(eventCodeFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // The cast throws for any value that is neither a Throwable nor null.
        this.fragment._lambda$onFindEventClick$1((Throwable) value);
    }
}
