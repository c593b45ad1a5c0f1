/*
 * Holds no state, so one instance from getInstance serves all callers. Each call casts both
 * arguments to Boolean and returns what the static AttendeeProfileFragment.and gives.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless combiner that merges two Boolean values through and.
 */
final class AttendeeProfileBooleanCombineFunc implements rx.functions.Func2 {
    private static final AttendeeProfileBooleanCombineFunc INSTANCE = new AttendeeProfileBooleanCombineFunc();

    private AttendeeProfileBooleanCombineFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        return AttendeeProfileFragment.and((Boolean) first, (Boolean) second);
    }
}
