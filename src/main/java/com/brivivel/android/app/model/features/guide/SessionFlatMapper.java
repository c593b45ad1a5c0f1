package com.brivivel.android.app.model.features.guide;

/**
 * Delegates to ScheduleFeature.flatMapSessions to turn each day into its sessions.
 */
final class SessionFlatMapper implements rx.c.e_2 {

    private static final SessionFlatMapper INSTANCE = new SessionFlatMapper();

    private SessionFlatMapper() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ScheduleFeature.flatMapSessions((rx.e_2) o);
    }
}
