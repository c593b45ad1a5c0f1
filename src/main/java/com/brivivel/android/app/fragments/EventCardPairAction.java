/*
 * Implements rx.c.b_2 by handing each emitted android.util.Pair to the fragment's
 * _lambda$onViewCreated$10.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

final /* synthetic */ class EventCardPairAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;

    private EventCardPairAction(EventCardFragment eventCardFragment) {
        this.fragment = eventCardFragment;
    }

    public static rx.c.b_2 create(EventCardFragment eventCardFragment) {
        return new EventCardPairAction(eventCardFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // The Pair is raw here, so its element types are checked only where the fragment reads
        // them.
        this.fragment._lambda$onViewCreated$10((Pair) value);
    }
}
