package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Two-argument attendee comparison; GroupComparator shows this kind of function adapted to a
 * Comparator.
 */
final class AttendeeComparator implements rx.c.f_2<Attendee, Attendee, Object> {

    private static final AttendeeComparator INSTANCE = new AttendeeComparator();

    private AttendeeComparator() {}

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Attendee attendee, Attendee attendee2) {
        return AttendeeFilteredListFragment._lambda$getItemsObservable$4(attendee, attendee2);
    }
}
