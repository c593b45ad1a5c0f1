/*
 * Singleton function that maps a Day to its sessions. ScheduleFeature.flatMapSessions uses it to
 * flatten days into a single stream of sessions.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;

final class DaySessionsFunc implements rx.functions.Func1 {

    private static final DaySessionsFunc INSTANCE = new DaySessionsFunc();

    private DaySessionsFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ScheduleFeature.sessionsOf((Day) o);
    }
}
