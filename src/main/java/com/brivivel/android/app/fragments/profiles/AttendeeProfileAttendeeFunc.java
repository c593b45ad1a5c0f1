package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * A stateless singleton mapping an attendee through onProfileAttendee.
 */
final class AttendeeProfileAttendeeFunc implements rx.c.e_2 {
    private static final AttendeeProfileAttendeeFunc INSTANCE = new AttendeeProfileAttendeeFunc();

    private AttendeeProfileAttendeeFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        return AttendeeProfileFragment.onProfileAttendee((Attendee) attendee);
    }
}
