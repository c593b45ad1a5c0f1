/*
 * Adapts DayFragment._lambda$null$1 to rx.c.e_2. The day name fixed at creation is passed with
 * each incoming value, which is cast to Day; a non-Day value fails the cast.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

final class DayFilterFunc implements rx.c.e_2 {

    private final String dayName;

    private DayFilterFunc(String dayName) {
        this.dayName = dayName;
    }

    public static rx.c.e_2 create(String dayName) {
        return new DayFilterFunc(dayName);
    }

    @Override
    public Object call(Object day) {
        return DayFragment._lambda$null$1(dayName, (Day) day);
    }
}
