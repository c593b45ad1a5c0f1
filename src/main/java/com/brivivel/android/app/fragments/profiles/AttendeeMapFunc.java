/*
 * Function bound to one AttendeeInfoController that maps each incoming Attendee through that
 * controller's _lambda$null$13 and returns the result as is.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeMapFunc implements rx.c.e_2 {

    private final AttendeeInfoController controller;

    private AttendeeMapFunc(AttendeeInfoController controller) {
        this.controller = controller;
    }

    public static rx.c.e_2 create(AttendeeInfoController controller) {
        return new AttendeeMapFunc(controller);
    }

    @Override
    public Object call(Object copy) {
        // A value that is not an Attendee fails the cast with ClassCastException.
        return controller._lambda$null$13((Attendee) copy);
    }
}
