/*
 * Two-argument RxJava function that passes an Attendee and a Profile to
 * FlowUtils.checkAttendeeAndProfile; the order is fixed by the casts, attendee first and profile
 * second, so inputs must arrive that way.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func2;

final class LoginCheckZipFunc implements Func2 {
    private static final LoginCheckZipFunc instance = new LoginCheckZipFunc();

    private LoginCheckZipFunc() {
    }

    public static Func2 instance() {
        return instance;
    }

    @Override
    public Object call(Object attendee, Object profile) {
        return FlowUtils.checkAttendeeAndProfile((Attendee) attendee, (Profile) profile);
    }
}
