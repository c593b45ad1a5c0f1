/*
 * Keeps the AttendeeProfileFragment passed to create, casts every value to Boolean and returns
 * that fragment's updatesAfterIsMe result unchanged.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each Boolean through the fragment's updatesAfterIsMe.
 */
final class AttendeeProfileBooleanFunc implements rx.functions.Func1 {
    /**
     * Each instance is tied to one fragment.
     */
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileBooleanFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileBooleanFunc(fragment);
    }

    @Override
    public Object call(Object flag) {
        return fragment.updatesAfterIsMe((Boolean) flag);
    }
}
