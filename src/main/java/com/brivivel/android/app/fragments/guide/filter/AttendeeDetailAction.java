/*
 * Action1 bound to one AttendeeFilteredListFragment that passes each emitted Attendee to that
 * fragment's onAttendeeOpened.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeDetailAction implements rx.functions.Action1<Attendee> {

    /**
     * Fixed at creation, so each fragment instance needs its own action from create.
     */
    private final AttendeeFilteredListFragment fragment;

    private AttendeeDetailAction(AttendeeFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeFilteredListFragment fragment) {
        return new AttendeeDetailAction(fragment);
    }

    @Override
    public void call(Attendee attendee) {
        fragment.onAttendeeOpened(attendee);
    }
}
