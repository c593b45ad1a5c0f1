/*
 * Captures one Attendee and forwards it, with each incoming value, to
 * AttendeeInfoController.onAttendeeAction, returning that result.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeActionFunc implements rx.c.e_2 {
    private final Attendee attendee;

    private AttendeeActionFunc(Attendee attendee) {
        this.attendee = attendee;
    }

    public static rx.c.e_2 create(Attendee attendee) {
        return new AttendeeActionFunc(attendee);
    }

    @Override
    public Object call(Object value) {
        // A non-null value that is not a Void throws ClassCastException at this cast.
        return AttendeeInfoController.onAttendeeAction(attendee, (Void) value);
    }
}
