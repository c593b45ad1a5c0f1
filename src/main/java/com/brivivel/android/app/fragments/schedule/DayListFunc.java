/*
 * Single shared instance with no state that casts each value to List and returns
 * DayFragment._lambda$null$4 of it. create() always reuses that instance.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

final class DayListFunc implements rx.c.e_2 {


    private static final DayListFunc INSTANCE = new DayListFunc();

    private DayListFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return DayFragment._lambda$null$4((List) list);
    }
}
