package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless singleton that keys each attendee by its id.
 */
final class AttendeeIdFunc implements rx.functions.Func1 {
    private static final AttendeeIdFunc INSTANCE = new AttendeeIdFunc();

    private AttendeeIdFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        return AttendeeProfileFragment.attendeeId((com.brivivel.android.app.model.attendee.Attendee) attendee);
    }
}
