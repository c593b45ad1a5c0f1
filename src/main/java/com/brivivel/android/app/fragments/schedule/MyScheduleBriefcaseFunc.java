/*
 * Single shared instance that casts each value to ScheduleBriefcase and returns
 * MyScheduleFragment._lambda$null$1 of it. It has no fields, so every create() call returns the
 * same object.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;

final class MyScheduleBriefcaseFunc implements rx.c.e_2 {

    private static final MyScheduleBriefcaseFunc INSTANCE = new MyScheduleBriefcaseFunc();

    private MyScheduleBriefcaseFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object briefcase) {
        return MyScheduleFragment._lambda$null$1((ScheduleBriefcase) briefcase);
    }
}
