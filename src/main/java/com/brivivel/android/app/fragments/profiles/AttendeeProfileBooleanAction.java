package com.brivivel.android.app.fragments.profiles;

/**
 * Passes each Boolean to the fragment's onBooleanState.
 */
final class AttendeeProfileBooleanAction implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileBooleanAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileBooleanAction(fragment);
    }

    @Override
    public void call(Object flag) {
        fragment.onBooleanState((Boolean) flag);
    }
}
