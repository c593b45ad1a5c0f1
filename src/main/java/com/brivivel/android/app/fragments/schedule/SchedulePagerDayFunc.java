/*
 * Func1 that keeps a list of days and, for each Day, returns
 * SchedulePagerFragment.containsDay(days, day). The list is stored without copying, so edits made
 * to it after creation are seen.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

import java.util.List;

final class SchedulePagerDayFunc implements rx.functions.Func1 {

    private final List days;

    private SchedulePagerDayFunc(List days) {
        this.days = days;
    }

    public static rx.functions.Func1 create(List days) {
        return new SchedulePagerDayFunc(days);
    }

    @Override
    public Object call(Object day) {
        return SchedulePagerFragment.containsDay(days, (Day) day);
    }
}
