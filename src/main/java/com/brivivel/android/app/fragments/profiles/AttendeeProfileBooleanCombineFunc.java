package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless combiner that merges two Boolean values through combineBooleans.
 */
final class AttendeeProfileBooleanCombineFunc implements rx.c.f_2 {
    private static final AttendeeProfileBooleanCombineFunc INSTANCE = new AttendeeProfileBooleanCombineFunc();

    private AttendeeProfileBooleanCombineFunc() {
    }

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object first, Object second) {
        // Unboxing inside combineBooleans may fail on null if that method takes primitives.
        return AttendeeProfileFragment.combineBooleans((Boolean) first, (Boolean) second);
    }
}
