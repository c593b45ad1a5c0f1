/*
 * Shared, stateless Func1 that casts its input to Attendee and returns
 * AttendeeAdapter.getAttendeeName for it; any input that is not an Attendee fails the cast.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeMapperFirst implements rx.functions.Func1 {

    private static final AttendeeMapperFirst INSTANCE = new AttendeeMapperFirst();

    private AttendeeMapperFirst() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object attendee) {
        return AttendeeAdapter.getAttendeeName((Attendee) attendee);
    }
}
