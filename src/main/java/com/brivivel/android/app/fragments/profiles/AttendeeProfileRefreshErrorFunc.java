package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless singleton that turns a refresh error into a value through ignoreRefreshError.
 */
final class AttendeeProfileRefreshErrorFunc implements rx.functions.Func1 {
    private static final AttendeeProfileRefreshErrorFunc INSTANCE = new AttendeeProfileRefreshErrorFunc();

    private AttendeeProfileRefreshErrorFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object error) {
        // Throws ClassCastException if handed something that is not a Throwable.
        return AttendeeProfileFragment.ignoreRefreshError((Throwable) error);
    }
}
