/*
 * Error handler bound to one facade and one attendeeId. call casts its argument to Throwable and
 * returns the facade's _lambda$getAttendeeUpdates$14 for that id and error, so a non-Throwable
 * argument fails with ClassCastException.
 */
package com.brivivel.android.app.providers;

final class AttendeeUpdatesErrorFunc implements rx.c.e_2 {

    private final ReactiveDataFacade facade;
    private final String attendeeId;

    private AttendeeUpdatesErrorFunc(ReactiveDataFacade facade, String attendeeId) {
        this.facade = facade;
        this.attendeeId = attendeeId;
    }

    public static rx.c.e_2 create(ReactiveDataFacade facade, String attendeeId) {
        return new AttendeeUpdatesErrorFunc(facade, attendeeId);
    }

    @Override
    public Object call(Object throwable) {
        return facade._lambda$getAttendeeUpdates$14(attendeeId, (Throwable) throwable);
    }
}
