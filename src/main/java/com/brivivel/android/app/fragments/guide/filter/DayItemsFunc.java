/*
 * Stateless Func1 that maps each Day to ScheduleFilteredListFragment.sessionsOfDay(day);
 * getInstance returns the one shared INSTANCE.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Day;

final class DayItemsFunc implements rx.functions.Func1<Day, Object> {

    private static final DayItemsFunc INSTANCE = new DayItemsFunc();

    private DayItemsFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Day day) {
        return ScheduleFilteredListFragment.sessionsOfDay(day);
    }
}
