/*
 * Stateless Func2 held as a single instance. call casts its first argument to ConfigDetails and
 * its second to String, then returns ReminderHelper.findSessionPair with them in that order.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.ConfigDetails;

final class ReminderNotificationsCombiner implements rx.functions.Func2 {

    private static final ReminderNotificationsCombiner INSTANCE = new ReminderNotificationsCombiner();

    private ReminderNotificationsCombiner() { }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object configDetails, Object s) {
        return ReminderHelper.findSessionPair((ConfigDetails) configDetails, (String) s);
    }
}
