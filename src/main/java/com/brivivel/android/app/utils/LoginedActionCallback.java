/*
 * Receives an Attendee item and passes it, with an Action0 captured at creation, to
 * FlowUtils.notifyAction; whether and when the captured action runs is decided there, not here.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action0;
import rx.functions.Action1;

final class LoginedActionCallback implements Action1 {

    private final Action0 action;

    private LoginedActionCallback(Action0 parameter) {
        this.action = parameter;
    }

    public static Action1 create(Action0 parameter) {
        return new LoginedActionCallback(parameter);
    }

    @Override
    public void call(Object target) {
        FlowUtils.notifyAction(this.action, (Attendee) target);
    }
}
