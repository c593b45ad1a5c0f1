package com.brivivel.android.app.fragments;

import com.brivivel.android.app.utils.Triple;

/**
 * Forwards each value, cast to Triple, to fragment.renderAttendees. The fragment reference is held for as
 * long as this action is referenced.
 */
final class AttendeeTripleAction implements rx.functions.Action1 {
    private final AttendeeFragment fragment;

    private AttendeeTripleAction(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeFragment fragment) {
        return new AttendeeTripleAction(fragment);
    }

    @Override
    public void call(Object triple) {
        fragment.renderAttendees((Triple) triple);
    }
}
