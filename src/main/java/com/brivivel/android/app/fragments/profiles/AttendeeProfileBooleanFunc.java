package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each Boolean through the fragment's onResume. This is a plain method call, not the
 * lifecycle callback.
 */
final class AttendeeProfileBooleanFunc implements rx.c.e_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileBooleanFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileBooleanFunc(fragment);
    }

    @Override
    public Object call(Object flag) {
        return fragment.onResume((Boolean) flag);
    }
}
