/*
 * Three-argument RxJava function that passes an Attendee, a Profile and a BaseAppFragment to
 * FlowUtils.combineAttendeeAndProfile. Positions are fixed by the casts: attendee, then profile,
 * then fragment; reordering the inputs throws ClassCastException.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func3;

final class LoginedActionFunc implements Func3 {
    private static final LoginedActionFunc instance = new LoginedActionFunc();

    private LoginedActionFunc() {
    }

    public static Func3 instance() {
        return instance;
    }

    @Override
    public Object call(Object attendee, Object profile, Object fragment) {
        return FlowUtils.combineAttendeeAndProfile((Attendee) attendee,
                (Profile) profile, (BaseAppFragment) fragment);
    }
}
