/*
 * Handles a Throwable by passing it, with the activity captured at creation, to
 * FlowUtils.showLoginCheckError. The activity reference is kept for as long as anything holds this
 * callback.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import rx.functions.Action1;

final class LoginCheckErrorCallback implements Action1 {
    private final BaseAppActivity activity;

    private LoginCheckErrorCallback(BaseAppActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseAppActivity activity) {
        return new LoginCheckErrorCallback(activity);
    }

    @Override
    public void call(Object throwable) {
        FlowUtils.showLoginCheckError(this.activity, (Throwable) throwable);
    }
}
