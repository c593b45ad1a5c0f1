package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Passes each loaded attendee to the fragment's onAttendeeLoaded.
 */
final class AttendeeProfileAttendeeAction implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileAttendeeAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileAttendeeAction(fragment);
    }

    @Override
    public void call(Object attendee) {
        fragment.onAttendeeLoaded((Attendee) attendee);
    }
}
