package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless rx function mapping an Attendee through the adapter's first setItems mapper; one
 * shared instance.
 */
final class AttendeeMapperFirst implements rx.c.e_2 {

    private static final AttendeeMapperFirst INSTANCE = new AttendeeMapperFirst();

    private AttendeeMapperFirst() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object attendee) {
        return AttendeeAdapter._lambda$setItems$3((Attendee) attendee);
    }
}
