/*
 * Uses no fragment instance because the call goes to a static method, so getInstance can return
 * one shared object to every stream.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * A stateless singleton mapping an attendee through alwaysTrueAttendee.
 */
final class AttendeeProfileAttendeeFunc implements rx.functions.Func1 {
    private static final AttendeeProfileAttendeeFunc INSTANCE = new AttendeeProfileAttendeeFunc();

    private AttendeeProfileAttendeeFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        // A non-Attendee input fails at the cast with ClassCastException before the fragment
        // method runs.
        return AttendeeProfileFragment.alwaysTrueAttendee((Attendee) attendee);
    }
}
