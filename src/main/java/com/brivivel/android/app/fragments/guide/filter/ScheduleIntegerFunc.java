package com.brivivel.android.app.fragments.guide.filter;

/**
 * Stateless mapping of an Integer; one shared instance.
 */
final class ScheduleIntegerFunc implements rx.c.e_2<Integer, Object> {

    private static final ScheduleIntegerFunc INSTANCE = new ScheduleIntegerFunc();

    private ScheduleIntegerFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Integer integer) {
        return ScheduleFilteredListFragment._lambda$onViewCreated$6(integer);
    }
}
