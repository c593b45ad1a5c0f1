/*
 * Action1 bound to one ScheduleFilteredListFragment that passes each emitted RecyclerView.State to
 * the fragment's updateSticky, letting layout-state events refresh the sticky display.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;

final class ScheduleStateAction implements rx.functions.Action1<RecyclerView.State> {

    private final ScheduleFilteredListFragment fragment;

    private ScheduleStateAction(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ScheduleFilteredListFragment fragment) {
        return new ScheduleStateAction(fragment);
    }

    @Override
    public void call(RecyclerView.State state) {
        fragment.updateSticky(state);
    }
}
