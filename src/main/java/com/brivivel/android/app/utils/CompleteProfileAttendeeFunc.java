package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * Stateless mapper from an attendee to its banned flag. The input must be an Attendee.
 */
final class CompleteProfileAttendeeFunc implements Func1 {
    private static final CompleteProfileAttendeeFunc instance = new CompleteProfileAttendeeFunc();

    private CompleteProfileAttendeeFunc() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object attendee) {
        return FlowUtils.bannedFromAttendee((Attendee) attendee);
    }
}
