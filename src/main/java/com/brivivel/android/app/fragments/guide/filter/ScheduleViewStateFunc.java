/*
 * Func1 bound to one ScheduleFilteredListFragment that maps each RecyclerView.State to the
 * fragment's delayedIdleCheck result, returned as an Object, so the caller decides what to do with
 * the check's outcome.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;

final class ScheduleViewStateFunc implements rx.functions.Func1<RecyclerView.State, Object> {

    private final ScheduleFilteredListFragment fragment;

    private ScheduleViewStateFunc(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(ScheduleFilteredListFragment fragment) {
        return new ScheduleViewStateFunc(fragment);
    }

    @Override
    public Object call(RecyclerView.State state) {
        return fragment.delayedIdleCheck(state);
    }
}
