/*
 * Single shared Func1 with no fields that forwards each attendee to
 * ReactiveDataFacade._lambda$null$2.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeFunc implements Func1<Attendee, Object> {
    private static final AttendeeFunc INSTANCE = new AttendeeFunc();

    private AttendeeFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Attendee attendee) {
        // The result is returned as Object, and this class adds no conversion.
        return ReactiveDataFacade._lambda$null$2(attendee);
    }
}
