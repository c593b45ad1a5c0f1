/*
 * No-argument rx.c.a_2 callback that captures a controller, a subscriber, an attendee and an
 * activity when it is built. Each time a() runs, it passes them to the controller's
 * _lambda$null$5.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeLoadAction implements rx.c.a_2 {

    private final AttendeeInfoController controller;
    private final rx.i.b_2 subscriber;
    private final Attendee attendee;
    private final BaseAppActivity activity;

    private AttendeeLoadAction(AttendeeInfoController controller, rx.i.b_2 subscriber, Attendee attendee, BaseAppActivity activity) {
        this.controller = controller;
        this.subscriber = subscriber;
        this.attendee = attendee;
        this.activity = activity;
    }

    public static rx.c.a_2 create(AttendeeInfoController controller, rx.i.b_2 subscriber, Attendee attendee, BaseAppActivity activity) {
        return new AttendeeLoadAction(controller, subscriber, attendee, activity);
    }

    @Override
    public void a() {
        // Every run reuses the values captured at creation, so later reassignments of the caller's
        // variables are not seen here.
        controller._lambda$null$5(subscriber, attendee, activity);
    }
}
