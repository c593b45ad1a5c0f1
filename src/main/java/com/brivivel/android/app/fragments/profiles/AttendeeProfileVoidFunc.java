package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each Void signal through the fragment's onCreateVoid.
 */
final class AttendeeProfileVoidFunc implements rx.c.e_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileVoidFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileVoidFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.onCreateVoid((Void) value);
    }
}
