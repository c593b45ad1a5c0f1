package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless adapter that hands each value, cast to Attendee, to the static
 * AttendeeFragment.mapAttendee. One shared instance serves all callers.
 */
final class AttendeeActionFunc implements rx.c.e_2 {
    private static final AttendeeActionFunc instance = new AttendeeActionFunc();

    private AttendeeActionFunc() {

    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object attendee) {
        return AttendeeFragment.mapAttendee((Attendee) attendee);
    }
}
