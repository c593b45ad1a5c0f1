/*
 * Func1 that maps a ScheduleBriefcase to its getItemId() value. create() returns one shared
 * instance, because the function keeps no fields that could differ between uses.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;

final class MyScheduleBriefcaseSessionsFunc implements rx.functions.Func1 {

    private static final MyScheduleBriefcaseSessionsFunc INSTANCE = new MyScheduleBriefcaseSessionsFunc();

    private MyScheduleBriefcaseSessionsFunc() {
    }

    public static rx.functions.Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object briefcase) {
        return ((ScheduleBriefcase) briefcase).getItemId();
    }
}
