package com.brivivel.android.app.providers;

import android.util.Pair;

/**
 * Action that hands each pair from the reminder flow to the reminder helper bound at creation.
 */
final class ReminderPairAction implements rx.c.b_2 {

    private final ReminderHelper helper;

    private ReminderPairAction(ReminderHelper helper) {
        this.helper = helper;
    }

    public static rx.c.b_2 create(ReminderHelper helper) {
        return new ReminderPairAction(helper);
    }

    @Override
    public void call(Object stringStringPair) {
        helper._lambda$updateReminderNotifications$6((Pair) stringStringPair);
    }
}
