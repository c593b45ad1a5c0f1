/*
 * Captures one Attendee at creation. The static ContactScanFragment.loadAttendee runs only when
 * call() is invoked, not at creation, and it runs again for that same attendee on every call.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final class ContactScanCallable implements rx.functions.Func0 {
    private final Attendee attendee;

    private ContactScanCallable(Attendee attendee) {
        this.attendee = attendee;
    }

    public static rx.functions.Func0 create(Attendee attendee) {
        return new ContactScanCallable(attendee);
    }

    @Override
    public Object call() {
        return ContactScanFragment.loadAttendee(attendee);
    }
}
