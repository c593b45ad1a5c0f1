/*
 * Holds the fragment passed to create, casts each received value to Throwable and hands it to that
 * fragment's showProfileError, returning nothing to the caller.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Forwards errors from the Boolean stream to showProfileError.
 */
final class AttendeeProfileThrowableAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileThrowableAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileThrowableAction(fragment);
    }

    @Override
    public void call(Object error) {
        fragment.showProfileError((Throwable) error);
    }
}
