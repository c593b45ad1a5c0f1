/*
 * Stateless Func2 singleton that joins an EventCardTuple and a Boolean into an android.util.Pair,
 * with the tuple first.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

final /* synthetic */ class EventCardPairFunc implements rx.functions.Func2 {
    private static final com.brivivel.android.app.fragments.EventCardPairFunc INSTANCE = new EventCardPairFunc();

    private EventCardPairFunc() {
    }

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object call(java.lang.Object first, java.lang.Object second) {
        // The first argument must be a ReactiveDataFacade.EventCardTuple and the second a Boolean.
        // Swapped inputs throw ClassCastException.
        return Pair.create((com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple) first, (java.lang.Boolean) second);
    }
}
