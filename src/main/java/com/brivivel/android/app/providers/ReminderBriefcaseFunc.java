/*
 * Func1 that casts each value to ScheduleBriefcase, tests it with the captured helper's
 * isEventMatch and returns whatever that call yields. The helper is fixed at creation and shared
 * by every call.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;

final class ReminderBriefcaseFunc implements rx.functions.Func1 {

    private final ReminderHelper helper;

    private ReminderBriefcaseFunc(ReminderHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Func1 create(ReminderHelper helper) {
        return new ReminderBriefcaseFunc(helper);
    }

    @Override
    public Object call(Object scheduleBriefcase) {
        return helper.isEventMatch((ScheduleBriefcase) scheduleBriefcase);
    }
}
