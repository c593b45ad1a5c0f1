/*
 * Stateless Func2 singleton that joins a List and a String into an android.util.Pair, with the
 * List first.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

final /* synthetic */ class EventCodePairFunc implements rx.functions.Func2 {
    private static final EventCodePairFunc INSTANCE = new EventCodePairFunc();

    private EventCodePairFunc() {
    }

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object call(java.lang.Object first, java.lang.Object second) {
        // If the argument types are swapped, the cast throws ClassCastException.
        return Pair.create((java.util.List) first, (java.lang.String) second);
    }
}
