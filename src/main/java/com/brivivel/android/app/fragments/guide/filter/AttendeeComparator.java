/*
 * Stateless Func2 that passes a pair of attendees to AttendeeFilteredListFragment.compareByName
 * and returns that result as a plain Object, so the caller must cast it before using it as an
 * ordering.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeComparator implements rx.functions.Func2<Attendee, Attendee, Object> {

    private static final AttendeeComparator INSTANCE = new AttendeeComparator();

    private AttendeeComparator() {}

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Attendee attendee, Attendee attendee2) {
        return AttendeeFilteredListFragment.compareByName(attendee, attendee2);
    }
}
