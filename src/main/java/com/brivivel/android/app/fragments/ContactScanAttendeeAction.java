/*
 * Casts each emitted value to Attendee and passes it to the captured fragment's onAttendeeLoaded,
 * returning nothing. An input that is not an Attendee throws ClassCastException before the
 * fragment is reached.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final class ContactScanAttendeeAction implements rx.functions.Action1 {
    private final ContactScanFragment fragment;

    private ContactScanAttendeeAction(ContactScanFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ContactScanFragment fragment) {
        return new ContactScanAttendeeAction(fragment);
    }

    @Override
    public void call(Object attendee) {
        fragment.onAttendeeLoaded((Attendee) attendee);
    }
}
