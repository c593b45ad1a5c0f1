/*
 * Captures an attendeeId and, for each List passed to call, returns the static
 * ReactiveDataFacade._lambda$getAttendeeUpdates$11 with that id and list. No facade instance is
 * held.
 */
package com.brivivel.android.app.providers;

import java.util.List;

final class AttendeeUpdatesListFunc implements rx.c.e_2 {

    private final String attendeeId;

    private AttendeeUpdatesListFunc(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public static rx.c.e_2 create(String attendeeId) {
        return new AttendeeUpdatesListFunc(attendeeId);
    }

    @Override
    public Object call(Object profileLists) {
        return ReactiveDataFacade._lambda$getAttendeeUpdates$11(attendeeId, (List) profileLists);
    }
}
