/*
 * Stateless singleton implementing rx.c.e_2 that maps an emitted Throwable through
 * EventCardFragment._lambda$onCreate$0 and returns the result.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardErrorFunc implements rx.c.e_2 {
    private static final com.brivivel.android.app.fragments.EventCardErrorFunc INSTANCE = new EventCardErrorFunc();

    private EventCardErrorFunc() {
    }

    public static rx.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object call(java.lang.Object value) {
        // A value that is not a Throwable throws at this cast.
        return EventCardFragment._lambda$onCreate$0((Throwable) value);
    }
}
