package com.brivivel.android.app.providers;

import android.util.Pair;

/**
 * Stateless function over pairs in the reminder flow; one shared instance is enough.
 */
final class ReminderPairFunc implements rx.c.e_2 {

    private static final ReminderPairFunc INSTANCE = new ReminderPairFunc();

    private ReminderPairFunc() { }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object stringStringPair) {
        return ReminderHelper._lambda$updateReminderNotifications$5((Pair) stringStringPair);
    }
}
