/*
 * Adapts ReactiveDataFacade._lambda$new$15 to Func1 so each attendee in a stream is mapped through
 * it; one instance is shared because the class holds no state.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeMapFunc implements Func1<Attendee, Object> {
    private static final AttendeeMapFunc INSTANCE = new AttendeeMapFunc();

    private AttendeeMapFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Attendee attendee) {
        return ReactiveDataFacade._lambda$new$15(attendee);
    }
}
