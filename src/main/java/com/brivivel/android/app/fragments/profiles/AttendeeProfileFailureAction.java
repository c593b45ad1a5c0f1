package com.brivivel.android.app.fragments.profiles;

/**
 * Forwards each error to the fragment's onProfileFailure.
 */
final class AttendeeProfileFailureAction implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileFailureAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileFailureAction(fragment);
    }

    @Override
    public void call(Object error) {
        fragment.onProfileFailure((Throwable) error);
    }
}
