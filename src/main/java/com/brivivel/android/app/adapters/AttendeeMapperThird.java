/*
 * Shared, stateless Func1 that casts its input to Attendee and returns
 * AttendeeAdapter.getAttendeeLastName for it; any input that is not an Attendee fails the cast.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeMapperThird implements rx.functions.Func1 {

    private static final AttendeeMapperThird INSTANCE = new AttendeeMapperThird();

    private AttendeeMapperThird() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object attendee) {
        return AttendeeAdapter.getAttendeeLastName((Attendee) attendee);
    }
}
