/*
 * Adapts LeftMenuFragment's _lambda$null$60 to rx.c.b_2: each call casts its argument to Attendee
 * and passes it to the fragment bound at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.attendee.Attendee;

final class LeftMenuAttendeeAction implements rx.c.b_2 {
    private final LeftMenuFragment fragment;

    private LeftMenuAttendeeAction(LeftMenuFragment fragment) { this.fragment = fragment; }

    public static rx.c.b_2 create(LeftMenuFragment fragment) {
        return new LeftMenuAttendeeAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$null$60((Attendee)o);
    }

}
