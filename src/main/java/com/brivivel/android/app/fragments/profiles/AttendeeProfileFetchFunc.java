package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each updates tick to a network fetch through the fragment's fetchAttendee.
 */
final class AttendeeProfileFetchFunc implements rx.functions.Func1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileFetchFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileFetchFunc(fragment);
    }

    @Override
    public Object call(Object ignore) {
        // Void has no instances, so only a null tick passes the cast. Any other value throws
        // ClassCastException.
        return fragment.fetchAttendee((Void) ignore);
    }
}
