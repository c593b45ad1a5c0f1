/*
 * Handles a Throwable by passing it, with the activity captured at creation, to
 * FlowUtils.showLoginError. It calls a different FlowUtils method from the login-check error
 * callback, so the two are not interchangeable.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import rx.functions.Action1;

final class LoginedActionErrorCallback implements Action1 {

    private final BaseAppActivity activity;

    private LoginedActionErrorCallback(BaseAppActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseAppActivity activity) {
        return new LoginedActionErrorCallback(activity);
    }

    @Override
    public void call(Object throwable) {
        FlowUtils.showLoginError(this.activity, (Throwable) throwable);
    }
}
