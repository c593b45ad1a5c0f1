/*
 * Shared Func1 with no fields that passes each attendee to
 * ReactiveDataFacade._lambda$loadAllAttendee$18 and returns the value.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class LoadAllAttendeeFunc implements Func1<Attendee, Object> {
    private static final LoadAllAttendeeFunc INSTANCE = new LoadAllAttendeeFunc();

    private LoadAllAttendeeFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Attendee attendee) {
        return ReactiveDataFacade._lambda$loadAllAttendee$18(attendee);
    }
}
