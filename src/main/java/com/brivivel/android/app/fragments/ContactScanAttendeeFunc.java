package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless adapter that maps each Attendee through the static ContactScanFragment.mapAttendee.
 * One shared instance is reused everywhere.
 */
final class ContactScanAttendeeFunc implements rx.c.e_2 {
    private static final ContactScanAttendeeFunc instance = new ContactScanAttendeeFunc();

    private ContactScanAttendeeFunc() {

    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object attendee) {
        return ContactScanFragment.mapAttendee((Attendee) attendee);
    }
}
