/*
 * Holds one AttendeeProfileFragment and casts each error to Throwable before onFabError runs, so a
 * non-Throwable value throws ClassCastException instead.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Forwards each error to the fragment's onFabError.
 */
final class AttendeeProfileFailureAction implements rx.functions.Action1 {
    /**
     * Set once by create and never reassigned.
     */
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileFailureAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileFailureAction(fragment);
    }

    @Override
    public void call(Object error) {
        fragment.onFabError((Throwable) error);
    }
}
