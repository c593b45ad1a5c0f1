package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.ConfigDetails;

/**
 * Combiner that merges config details with a string for reminder notifications; stateless, so one
 * instance is shared.
 */
final class ReminderNotificationsCombiner implements rx.c.f_2 {

    private static final ReminderNotificationsCombiner INSTANCE = new ReminderNotificationsCombiner();

    private ReminderNotificationsCombiner() { }

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object configDetails, Object s) {
        return ReminderHelper._lambda$updateReminderNotifications$1((ConfigDetails) configDetails, (String) s);
    }
}
