/*
 * Bundles a controller, an rx.i.b_2 subscriber and an activity into an rx.c.b_2 callback. Each
 * call casts the incoming value to Attendee and passes all four to the controller's
 * _lambda$bindView$6.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeBindAction implements rx.c.b_2 {

    private final AttendeeInfoController controller;
    private final rx.i.b_2 subscriber;
    private final BaseAppActivity activity;

    private AttendeeBindAction(AttendeeInfoController controller, rx.i.b_2 subscriber, BaseAppActivity activity) {
        this.controller = controller;
        this.subscriber = subscriber;
        this.activity = activity;
    }

    public static rx.c.b_2 create(AttendeeInfoController controller, rx.i.b_2 subscriber, BaseAppActivity activity) {
        return new AttendeeBindAction(controller, subscriber, activity);
    }

    @Override
    public void call(Object copy) {
        // A value that is not an Attendee throws ClassCastException here, while null passes the
        // cast unchanged.
        controller._lambda$bindView$6(subscriber, activity, (Attendee) copy);
    }
}
