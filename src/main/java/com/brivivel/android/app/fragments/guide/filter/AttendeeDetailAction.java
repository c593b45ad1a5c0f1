package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Forwards an attendee to the fragment's second click handler.
 */
final class AttendeeDetailAction implements rx.c.b_2<Attendee> {

    private final AttendeeFilteredListFragment fragment;

    private AttendeeDetailAction(AttendeeFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeFilteredListFragment fragment) {
        return new AttendeeDetailAction(fragment);
    }

    @Override
    public void call(Attendee attendee) {
        fragment._lambda$onCreate$6(attendee);
    }
}
