package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;

/**
 * Function that maps a schedule briefcase through the reminder helper bound at creation.
 */
final class ReminderBriefcaseFunc implements rx.c.e_2 {

    private final ReminderHelper helper;

    private ReminderBriefcaseFunc(ReminderHelper helper) {
        this.helper = helper;
    }

    public static rx.c.e_2 create(ReminderHelper helper) {
        return new ReminderBriefcaseFunc(helper);
    }

    @Override
    public Object call(Object scheduleBriefcase) {
        return helper._lambda$updateReminderNotifications$2((ScheduleBriefcase) scheduleBriefcase);
    }
}
