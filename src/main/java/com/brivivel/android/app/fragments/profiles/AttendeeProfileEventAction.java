/*
 * Bound at create time to one AttendeeProfileFragment, each call invokes postStopRefresh on that
 * fragment only and returns nothing.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Casts each event to rx.Notification and passes it to postStopRefresh.
 */
final class AttendeeProfileEventAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileEventAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileEventAction(fragment);
    }

    @Override
    public void call(Object event) {
        // An event that is not an rx.Notification throws ClassCastException here, before the
        // fragment is reached.
        fragment.postStopRefresh((rx.Notification) event);
    }
}
