/*
 * Keeps the fragment from create and returns fragment.updateAttendee for each value. The value is
 * cast to Void first, so a non-null object of another type throws.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each Void signal through the fragment's updateAttendee.
 */
final class AttendeeProfileResumeFunc implements rx.functions.Func1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileResumeFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileResumeFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.updateAttendee((Void) value);
    }
}
