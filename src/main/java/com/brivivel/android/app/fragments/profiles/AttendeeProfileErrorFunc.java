/*
 * Converts an error into a returned value rather than only handling it, and because the target
 * method is static, one shared object needs no fragment.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless singleton that maps a Throwable through alwaysFalse.
 */
final class AttendeeProfileErrorFunc implements rx.functions.Func1 {
    private static final AttendeeProfileErrorFunc INSTANCE = new AttendeeProfileErrorFunc();

    private AttendeeProfileErrorFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object error) {
        return AttendeeProfileFragment.alwaysFalse((Throwable) error);
    }
}
