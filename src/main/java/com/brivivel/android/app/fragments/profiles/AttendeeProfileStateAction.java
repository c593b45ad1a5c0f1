package com.brivivel.android.app.fragments.profiles;

/**
 * Casts each event to rx.d_2 and passes it to onStateChanged.
 */
final class AttendeeProfileStateAction implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileStateAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileStateAction(fragment);
    }

    @Override
    public void call(Object event) {
        fragment.onStateChanged((rx.d_2) event);
    }
}
