package com.brivivel.android.app.fragments.profiles;

/**
 * Casts each event to rx.d_2 and passes it to onProfileState.
 */
final class AttendeeProfileEventAction implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileEventAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileEventAction(fragment);
    }

    @Override
    public void call(Object event) {
        fragment.onProfileState((rx.d_2) event);
    }
}
