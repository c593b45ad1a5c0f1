/*
 * Singleton function that turns an observable of days into an observable of their sessions through
 * ScheduleFeature.flatMapSessions.
 */
package com.brivivel.android.app.model.features.guide;

final class SessionFlatMapper implements rx.functions.Func1 {

    private static final SessionFlatMapper INSTANCE = new SessionFlatMapper();

    private SessionFlatMapper() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ScheduleFeature.flatMapSessions((rx.Observable) o);
    }
}
