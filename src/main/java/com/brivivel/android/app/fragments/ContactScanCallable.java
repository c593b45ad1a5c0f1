package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Captures one Attendee when it is created. Each call() runs ContactScanFragment.loadAttendee
 * again on that same Attendee, with no caching.
 */
final class ContactScanCallable implements rx.c.d_2 {
    private final Attendee attendee;

    private ContactScanCallable(Attendee attendee) {
        this.attendee = attendee;
    }

    public static rx.c.d_2 create(Attendee attendee) {
        return new ContactScanCallable(attendee);
    }

    @Override
    public Object call() {
        return ContactScanFragment.loadAttendee(attendee);
    }
}
