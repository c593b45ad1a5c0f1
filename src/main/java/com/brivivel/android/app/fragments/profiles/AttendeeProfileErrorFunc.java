package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless singleton that maps a Throwable through onProfileThrowable.
 */
final class AttendeeProfileErrorFunc implements rx.c.e_2 {
    private static final AttendeeProfileErrorFunc INSTANCE = new AttendeeProfileErrorFunc();

    private AttendeeProfileErrorFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object error) {
        return AttendeeProfileFragment.onProfileThrowable((Throwable) error);
    }
}
