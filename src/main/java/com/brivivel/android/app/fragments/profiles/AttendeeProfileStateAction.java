/*
 * Tied to one AttendeeProfileFragment from create, each call reaches that fragment's
 * hideRefreshOnDone and returns nothing.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Casts each event to rx.Notification and passes it to hideRefreshOnDone.
 */
final class AttendeeProfileStateAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileStateAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileStateAction(fragment);
    }

    @Override
    public void call(Object event) {
        // A value that is not an rx.Notification throws ClassCastException before the fragment
        // runs.
        fragment.hideRefreshOnDone((rx.Notification) event);
    }
}
