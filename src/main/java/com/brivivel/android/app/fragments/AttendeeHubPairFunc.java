/*
 * Stateless two-argument function that combines an Attendee and a HubSettings into one
 * android.util.Pair, so both values travel on together.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

final /* synthetic */ class AttendeeHubPairFunc implements rx.functions.Func2 {
    private static final AttendeeHubPairFunc instance = new AttendeeHubPairFunc();

    private AttendeeHubPairFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // The Attendee is always first and the HubSettings second; other types make the casts
        // throw ClassCastException.
        return Pair.create((Attendee) obj, (HubSettings) obj2);
    }
}
