/*
 * Func1 bound to one ScheduleFilteredListFragment that returns the fragment's isRecyclerIdle
 * result for each emitted Long, as an Object for the caller to cast.
 */
package com.brivivel.android.app.fragments.guide.filter;

final class ScheduleLongFunc implements rx.functions.Func1<Long, Object> {

    private final ScheduleFilteredListFragment fragment;

    private ScheduleLongFunc(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(ScheduleFilteredListFragment fragment) {
        return new ScheduleLongFunc(fragment);
    }

    @Override
    public Object call(Long aLong) {
        return fragment.isRecyclerIdle(aLong);
    }
}
