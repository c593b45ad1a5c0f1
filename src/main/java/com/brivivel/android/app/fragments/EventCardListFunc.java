/*
 * Implements rx.c.e_2 by passing each emitted List to the fragment's _lambda$onCreate$1 and
 * returning whatever that returns.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final /* synthetic */ class EventCardListFunc implements rx.c.e_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;

    private EventCardListFunc(EventCardFragment eventCardFragment) {
        this.fragment = eventCardFragment;
    }

    public static rx.c.e_2 create(EventCardFragment eventCardFragment) {
        return new EventCardListFunc(eventCardFragment);
    }

    @Override
    public java.lang.Object call(java.lang.Object value) {
        // The raw List cast checks only that the value is a List, not the types of its elements.
        return this.fragment._lambda$onCreate$1((List) value);
    }
}
