/*
 * Shared function with no state that casts its argument to List and returns
 * MyScheduleFragment._lambda$onViewCreated$3 of that list.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

final class MyScheduleListFunc implements rx.c.e_2 {

    private static final MyScheduleListFunc INSTANCE = new MyScheduleListFunc();

    private MyScheduleListFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return MyScheduleFragment._lambda$onViewCreated$3((List) list);
    }
}
