/*
 * Captures a controller, an activity and a view at creation. For each received Triple it calls the
 * controller's onAttendeeInfoTriple with the activity and view first and the Triple last.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.Triple;

final class AttendeeInfoViewAction implements rx.c.b_2 {
    private final AttendeeInfoController controller;
    private final BaseAppActivity activity;
    private final View view;

    private AttendeeInfoViewAction(AttendeeInfoController controller, BaseAppActivity activity,
                                   View view) {
        this.controller = controller;
        this.activity = activity;
        this.view = view;
    }

    /**
     * Every call reuses the same activity and view, so this instance keeps both reachable for as
     * long as it is itself referenced.
     */
    public static rx.c.b_2 create(AttendeeInfoController controller, BaseAppActivity activity,
                                              View view) {
        return new AttendeeInfoViewAction(controller, activity, view);
    }

    @Override
    public void call(Object triple) {
        controller.onAttendeeInfoTriple(activity, view, (Triple) triple);
    }
}
