package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless rx function mapping an Attendee through the adapter's second setItems mapper; one
 * shared instance.
 */
final class AttendeeMapperSecond implements rx.c.e_2 {

    private static final AttendeeMapperSecond INSTANCE = new AttendeeMapperSecond();

    private AttendeeMapperSecond() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object attendee) {
        return AttendeeAdapter._lambda$setItems$4((Attendee) attendee);
    }
}
