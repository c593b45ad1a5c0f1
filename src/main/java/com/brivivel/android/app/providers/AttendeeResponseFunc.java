/*
 * Single instance with no fields that turns each attendee list response into whatever
 * ReactiveDataFacade._lambda$null$16 returns, so that step can be placed in an Rx chain.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.AttendeeListResponse;

import rx.functions.Func1;

final class AttendeeResponseFunc implements Func1<AttendeeListResponse, Object> {
    private static final AttendeeResponseFunc INSTANCE = new AttendeeResponseFunc();

    private AttendeeResponseFunc() { }

    /**
     * Returns the same instance on every call.
     */
    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(AttendeeListResponse attendeeListResponse) {
        return ReactiveDataFacade._lambda$null$16(attendeeListResponse);
    }
}
