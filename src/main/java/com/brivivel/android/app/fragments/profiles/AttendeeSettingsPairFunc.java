/*
 * A shared stateless function casts its two arguments to Attendee and HubSettings and returns them
 * as an android.util.Pair, attendee first and settings second.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

final class AttendeeSettingsPairFunc implements rx.functions.Func2 {
    private static final AttendeeSettingsPairFunc INSTANCE = new AttendeeSettingsPairFunc();

    private AttendeeSettingsPairFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee, Object settings) {
        return Pair.create((Attendee) attendee, (HubSettings) settings);
    }
}
