/*
 * Implements rx.c.b_2 by calling the EventCodeFragment's _lambda$onFindEventClick$0 with a code
 * string fixed at creation and each emitted List.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCodeFindAction implements rx.c.b_2 {
    private final EventCodeFragment fragment;
    /**
     * The same code is used for every call, so a new code needs a new instance.
     */
    private final String code;

    private EventCodeFindAction(EventCodeFragment eventCodeFragment, String code) {
        this.fragment = eventCodeFragment;
        this.code = code;
    }

    public static rx.c.b_2 create(EventCodeFragment eventCodeFragment, String code) {
        return new EventCodeFindAction(eventCodeFragment, code);
    }

    @Override
    public void call(java.lang.Object value) {
        // The code goes first, then the emitted list.
        this.fragment._lambda$onFindEventClick$0(this.code, (java.util.List) value);
    }
}
