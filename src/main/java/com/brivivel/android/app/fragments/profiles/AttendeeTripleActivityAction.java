/*
 * Captures a controller and a BaseAppActivity at create. It casts each received value to Triple
 * and calls controller.onAttendeeTriple with the activity first and the Triple second.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.Triple;

final class AttendeeTripleActivityAction implements rx.c.b_2 {
    private final AttendeeInfoController controller;
    /**
     * Kept reachable for as long as this action is referenced.
     */
    private final BaseAppActivity activity;

    private AttendeeTripleActivityAction(AttendeeInfoController controller, BaseAppActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public static rx.c.b_2 create(AttendeeInfoController controller, BaseAppActivity activity) {
        return new AttendeeTripleActivityAction(controller, activity);
    }

    @Override
    public void call(Object triple) {
        controller.onAttendeeTriple(activity, (Triple) triple);
    }
}
