/*
 * A shared stateless instance takes four values and casts them to Attendee, HubSettings, Set and
 * Integer in that argument order. It returns AttendeeInfoController.combineAttendeeInfo of those
 * four.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.Set;

final class AttendeeInfoCombineFunc implements rx.c.h {
    /**
     * With no fields, one instance serves every caller, and the private constructor leaves
     * getInstance as its only source.
     */
    private static final AttendeeInfoCombineFunc INSTANCE = new AttendeeInfoCombineFunc();

    private AttendeeInfoCombineFunc() {
    }

    public static rx.c.h getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object attendee, Object settings, Object set, Object count) {
        return AttendeeInfoController.combineAttendeeInfo((Attendee) attendee,
                                                          (HubSettings) settings,
                                                          (Set) set,
                                                          (Integer) count);
    }
}
