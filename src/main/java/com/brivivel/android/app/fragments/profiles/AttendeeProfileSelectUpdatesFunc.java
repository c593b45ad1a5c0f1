package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each isMe value to the attendee source chosen by the fragment's selectAttendeeUpdates.
 */
final class AttendeeProfileSelectUpdatesFunc implements rx.functions.Func1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileSelectUpdatesFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileSelectUpdatesFunc(fragment);
    }

    @Override
    public Object call(Object isMe) {
        return fragment.selectAttendeeUpdates((Boolean) isMe);
    }
}
