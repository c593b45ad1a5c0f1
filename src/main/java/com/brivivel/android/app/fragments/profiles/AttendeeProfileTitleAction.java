package com.brivivel.android.app.fragments.profiles;

/**
 * Passes each emitted string to the fragment as the title.
 */
final class AttendeeProfileTitleAction implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileTitleAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileTitleAction(fragment);
    }

    @Override
    public void call(Object text) {
        fragment.onTitle((String) text);
    }
}
