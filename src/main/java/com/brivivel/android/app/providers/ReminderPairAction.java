/*
 * Action1 that passes each emitted android.util.Pair to the captured helper's scheduleReminder.
 * Only the cast to Pair is checked here, not the Pair's element types.
 */
package com.brivivel.android.app.providers;

import android.util.Pair;

final class ReminderPairAction implements rx.functions.Action1 {

    private final ReminderHelper helper;

    private ReminderPairAction(ReminderHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Action1 create(ReminderHelper helper) {
        return new ReminderPairAction(helper);
    }

    @Override
    public void call(Object stringStringPair) {
        helper.scheduleReminder((Pair) stringStringPair);
    }
}
