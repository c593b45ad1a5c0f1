package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless adapter that hands each value, cast to Attendee, to the static
 * AttendeeFragment.isShowableAttendee. One shared instance serves all callers.
 */
final class AttendeeActionFunc implements rx.functions.Func1 {
    private static final AttendeeActionFunc instance = new AttendeeActionFunc();

    private AttendeeActionFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object attendee) {
        return AttendeeFragment.isShowableAttendee((Attendee) attendee);
    }
}
