package com.brivivel.android.app.fragments.profiles;

/**
 * Forwards errors from the Boolean stream to onBooleanError.
 */
final class AttendeeProfileThrowableAction implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileThrowableAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileThrowableAction(fragment);
    }

    @Override
    public void call(Object error) {
        fragment.onBooleanError((Throwable) error);
    }
}
