/*
 * Func1 mapping each Attendee to the value of TimeLineFragment.attendeeId for it; stateless, so
 * getInstance always hands out the one static instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeItemFunction implements rx.functions.Func1 {
    private static final AttendeeItemFunction instance = new AttendeeItemFunction();

    private AttendeeItemFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return TimeLineFragment.attendeeId((Attendee) object);
    }
}
