/*
 * Func1 that tests each Session against a List captured at creation by returning
 * ScheduleFilteredListFragment.containsSession(sessions, session).
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Session;

import java.util.List;

final class ScheduleSessionFilterFunc implements rx.functions.Func1<Session, Object> {

    /**
     * The list reference is stored, not copied, so later changes to that list are seen by later
     * calls.
     */
    private final List sessions;

    private ScheduleSessionFilterFunc(List sessions) {
        this.sessions = sessions;
    }

    public static rx.functions.Func1 create(List sessions) {
        return new ScheduleSessionFilterFunc(sessions);
    }

    @Override
    public Object call(Session session) {
        return ScheduleFilteredListFragment.containsSession(sessions, session);
    }
}
