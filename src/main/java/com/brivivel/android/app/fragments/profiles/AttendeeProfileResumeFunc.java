package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each Void signal through the fragment's onResumeVoid.
 */
final class AttendeeProfileResumeFunc implements rx.c.e_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileResumeFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileResumeFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.onResumeVoid((Void) value);
    }
}
