/*
 * Singleton raw comparator that orders sessions by start time through
 * ScheduleFeature.compareSessionTimes. It is applied as the second, final sort of each day's
 * sessions.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Session;

import java.util.Comparator;

final class SessionTimeComparator implements Comparator {

    private static final SessionTimeComparator INSTANCE = new SessionTimeComparator();

    private SessionTimeComparator() {}

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return ScheduleFeature.compareSessionTimes((Session) o1, (Session) o2);
    }
}
