package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Session;

import java.util.List;

/**
 * Captures a sessions list so that each incoming Session is tested against it.
 */
final class ScheduleSessionFilterFunc implements rx.c.e_2<Session, Object> {

    private final List sessions;

    private ScheduleSessionFilterFunc(List sessions) {
        this.sessions = sessions;
    }

    public static rx.c.e_2 create(List sessions) {
        return new ScheduleSessionFilterFunc(sessions);
    }

    @Override
    public Object call(Session session) {
        return ScheduleFilteredListFragment._lambda$null$2(sessions, session);
    }
}
