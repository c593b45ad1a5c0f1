/*
 * Shared, stateless Func1 that casts each value to android.util.Pair and returns
 * ReminderHelper.hasSession for it.
 */
package com.brivivel.android.app.providers;

import android.util.Pair;

final class ReminderPairFunc implements rx.functions.Func1 {

    private static final ReminderPairFunc INSTANCE = new ReminderPairFunc();

    private ReminderPairFunc() { }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object stringStringPair) {
        return ReminderHelper.hasSession((Pair) stringStringPair);
    }
}
