/*
 * Stateless Func1 that returns ScheduleFilteredListFragment.isNonZero for each Integer as an
 * Object; getInstance shares the single INSTANCE.
 */
package com.brivivel.android.app.fragments.guide.filter;

final class ScheduleIntegerFunc implements rx.functions.Func1<Integer, Object> {

    private static final ScheduleIntegerFunc INSTANCE = new ScheduleIntegerFunc();

    private ScheduleIntegerFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Integer integer) {
        return ScheduleFilteredListFragment.isNonZero(integer);
    }
}
