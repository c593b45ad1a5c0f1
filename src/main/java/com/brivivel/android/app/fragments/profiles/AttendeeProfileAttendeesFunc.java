package com.brivivel.android.app.fragments.profiles;

import java.util.List;

/**
 * A stateless singleton mapping a list through onAttendeesList.
 */
final class AttendeeProfileAttendeesFunc implements rx.c.e_2 {
    private static final AttendeeProfileAttendeesFunc INSTANCE = new AttendeeProfileAttendeesFunc();

    private AttendeeProfileAttendeesFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return AttendeeProfileFragment.onAttendeesList((List) list);
    }
}
