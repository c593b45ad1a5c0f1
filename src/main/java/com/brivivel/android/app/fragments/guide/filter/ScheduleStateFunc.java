/*
 * Stateless Func1 returning ScheduleFilteredListFragment.isNotPreLayout for each
 * RecyclerView.State as an Object; getInstance shares the single INSTANCE.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;

final class ScheduleStateFunc implements rx.functions.Func1<RecyclerView.State, Object> {

    private static final ScheduleStateFunc INSTANCE = new ScheduleStateFunc();

    private ScheduleStateFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RecyclerView.State state) {
        return ScheduleFilteredListFragment.isNotPreLayout(state);
    }
}
