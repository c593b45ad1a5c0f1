/*
 * Action1 bound to one AttendeeFilteredListFragment that forwards each emitted Attendee to that
 * fragment's onAttendeeSelected, letting a stream of selections drive the fragment without an
 * inline lambda.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeSelectClickAction implements rx.functions.Action1<Attendee> {

    private final AttendeeFilteredListFragment fragment;

    private AttendeeSelectClickAction(AttendeeFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeFilteredListFragment fragment) {
        return new AttendeeSelectClickAction(fragment);
    }

    @Override
    public void call(Attendee attendee) {
        fragment.onAttendeeSelected(attendee);
    }
}
