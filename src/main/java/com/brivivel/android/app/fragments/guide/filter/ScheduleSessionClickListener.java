/*
 * Adapter click listener for BaseSessionsAdapter that forwards each clicked Session and its
 * containerViewHeight unchanged to one ScheduleFilteredListFragment's onSessionClick.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.model.features.items.Session;

final class ScheduleSessionClickListener implements BaseSessionsAdapter.SessionClickListener {

    private final ScheduleFilteredListFragment fragment;

    private ScheduleSessionClickListener(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * One listener per fragment; the fragment reference cannot be replaced after creation.
     */
    public static BaseSessionsAdapter.SessionClickListener create(ScheduleFilteredListFragment fragment) {
        return new ScheduleSessionClickListener(fragment);
    }

    @Override
    public void onSessionClicked(Session session, int containerViewHeight) {
        fragment.onSessionClick(session, containerViewHeight);
    }
}
