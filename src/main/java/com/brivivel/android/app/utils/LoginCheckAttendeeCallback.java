/*
 * Wraps another Action1 and forwards each item to it after casting to Attendee, so a non-Attendee
 * item fails with ClassCastException here instead of inside the wrapped action.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class LoginCheckAttendeeCallback implements Action1 {
    private final Action1 action;

    private LoginCheckAttendeeCallback(Action1 action) {
        this.action = action;
    }

    public static Action1 create(Action1 action) {
        return new LoginCheckAttendeeCallback(action);
    }

    @Override
    public void call(Object attendee) {
        this.action.call((Attendee) attendee);
    }
}
