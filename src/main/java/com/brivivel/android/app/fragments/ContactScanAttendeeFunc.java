/*
 * One shared, stateless instance. Each call casts its input to Attendee and returns the static
 * ContactScanFragment.mapAttendee's result for it; an input of another type throws.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final class ContactScanAttendeeFunc implements rx.functions.Func1 {
    private static final ContactScanAttendeeFunc instance = new ContactScanAttendeeFunc();

    private ContactScanAttendeeFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object attendee) {
        return ContactScanFragment.mapAttendee((Attendee) attendee);
    }
}
