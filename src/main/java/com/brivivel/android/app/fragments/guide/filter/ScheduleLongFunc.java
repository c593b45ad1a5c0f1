package com.brivivel.android.app.fragments.guide.filter;

/**
 * Maps each emitted Long through the fragment.
 */
final class ScheduleLongFunc implements rx.c.e_2<Long, Object> {

    private final ScheduleFilteredListFragment fragment;

    private ScheduleLongFunc(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(ScheduleFilteredListFragment fragment) {
        return new ScheduleLongFunc(fragment);
    }

    @Override
    public Object call(Long aLong) {
        return fragment._lambda$null$8(aLong);
    }
}
