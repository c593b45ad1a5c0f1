/*
 * Wraps one AttendeeInfoController so each incoming value is cast to Attendee, passed to its
 * bindAttendee, and that result returned unchanged.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeInfoBindFunc implements rx.c.e_2 {
    /**
     * Fixed at create time, so every call on this instance reaches the same controller.
     */
    private final AttendeeInfoController controller;

    private AttendeeInfoBindFunc(AttendeeInfoController controller) {
        this.controller = controller;
    }

    public static rx.c.e_2 create(AttendeeInfoController controller) {
        return new AttendeeInfoBindFunc(controller);
    }

    @Override
    public Object call(Object attendee) {
        return controller.bindAttendee((Attendee) attendee);
    }
}
