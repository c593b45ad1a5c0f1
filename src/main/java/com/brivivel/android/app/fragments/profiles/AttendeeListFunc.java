/*
 * Function that combines one fixed Attendee with each incoming List and returns what
 * AttendeeInfoController._lambda$null$12 produces for the pair.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.List;

final class AttendeeListFunc implements rx.c.e_2 {

    private final Attendee attendee;

    private AttendeeListFunc(Attendee attendee) {
        this.attendee = attendee;
    }

    public static rx.c.e_2 create(Attendee attendee) {
        return new AttendeeListFunc(attendee);
    }

    @Override
    public Object call(Object copy) {
        // The raw List cast checks only that the value is a List, not its element type.
        return AttendeeInfoController._lambda$null$12(attendee, (List) copy);
    }
}
