/*
 * Holds the AttendeeProfileFragment it was created for, casts each value to Attendee and passes it
 * to that fragment's onAttendeeLoaded.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeProfileAttendeeAction implements rx.functions.Action1 {
    /**
     * A strong reference, so the fragment stays reachable for as long as this action is.
     */
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileAttendeeAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileAttendeeAction(fragment);
    }

    @Override
    public void call(Object attendee) {
        fragment.onAttendeeLoaded((Attendee) attendee);
    }
}
