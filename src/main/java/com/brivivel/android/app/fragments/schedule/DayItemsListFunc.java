/*
 * Single shared instance with no state that casts each value to List and returns
 * DayFragment._lambda$null$5 of that list. Every create() call reuses that one instance.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

final class DayItemsListFunc implements rx.c.e_2 {


    private static final DayItemsListFunc INSTANCE = new DayItemsListFunc();

    private DayItemsListFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return DayFragment._lambda$null$5((List) list);
    }
}
