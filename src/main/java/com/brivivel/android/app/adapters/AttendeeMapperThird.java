package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless rx function mapping an Attendee through the adapter's third setItems mapper; one
 * shared instance.
 */
final class AttendeeMapperThird implements rx.c.e_2 {

    private static final AttendeeMapperThird INSTANCE = new AttendeeMapperThird();

    private AttendeeMapperThird() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object attendee) {
        return AttendeeAdapter._lambda$setItems$5((Attendee) attendee);
    }
}
