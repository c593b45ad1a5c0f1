/*
 * Implements BaseSessionsAdapter.SessionClickListener by passing each clicked Session and its
 * position unchanged to the held MyScheduleFragment's onSessionClicked. The adapter only ever sees
 * the listener interface, so the fragment handles the click without the adapter knowing the
 * fragment type.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.model.features.items.Session;

final class SessionClickAdapterListener implements BaseSessionsAdapter.SessionClickListener {

    private final MyScheduleFragment fragment;

    private SessionClickAdapterListener(MyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseSessionsAdapter.SessionClickListener create(MyScheduleFragment fragment) {
        return new SessionClickAdapterListener(fragment);
    }

    @Override
    public void onSessionClicked(Session session,
            int position) {
        fragment.onSessionClicked(session,
                position);
    }
}
