/*
 * Rx callback that hands each emitted value, cast to Attendee, to onAttendeeClick on the fragment
 * it was created with.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.attendee.Attendee;

final class AddTagAttendeeAction implements rx.functions.Action1 {
    private final AddTagFragment fragment;

    private AddTagAttendeeAction(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AddTagFragment fragment) {
        return new AddTagAttendeeAction(fragment);
    }

    @Override
    public void call(Object value) {
        // Any value that is not an Attendee throws ClassCastException before the fragment is
        // reached.
        fragment.onAttendeeClick((Attendee) value);
    }
}
