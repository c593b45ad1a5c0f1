package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless singleton that forwards errors to the fragment's static handler.
 */
final class AttendeeProfileErrorAction implements rx.c.b_2 {
    private static final AttendeeProfileErrorAction INSTANCE = new AttendeeProfileErrorAction();

    private AttendeeProfileErrorAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        AttendeeProfileFragment.onProfileError((Throwable) error);
    }
}
