/*
 * Bound to the fragment from create, it casts the incoming value to Void, so a non-null object of
 * another type throws, and returns fragment.refreshAll's result unchanged.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each Void signal through the fragment's refreshAll.
 */
final class AttendeeProfileVoidFunc implements rx.functions.Func1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileVoidFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileVoidFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.refreshAll((Void) value);
    }
}
