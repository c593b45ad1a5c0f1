/*
 * Single shared instance with no state that casts each value to Day and returns
 * MyScheduleFragment._lambda$null$4 applied to that day.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

final class MyScheduleDayFunc implements rx.c.e_2 {

    private static final MyScheduleDayFunc INSTANCE = new MyScheduleDayFunc();

    private MyScheduleDayFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object day) {
        return MyScheduleFragment._lambda$null$4((Day) day);
    }
}
