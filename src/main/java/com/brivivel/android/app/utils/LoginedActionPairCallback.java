/*
 * Receives an android.util.Pair and hands it, with an Action1 and an activity captured at
 * creation, to FlowUtils.handleLoginResult. Only the cast to Pair is checked here; the pair's
 * element types pass through unchecked.
 */
package com.brivivel.android.app.utils;

import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import rx.functions.Action1;

final class LoginedActionPairCallback implements Action1 {
    private final Action1 action;
    private final BaseAppActivity activity;

    private LoginedActionPairCallback(Action1 action, BaseAppActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    public static Action1 create(Action1 action, BaseAppActivity activity) {
        return new LoginedActionPairCallback(action, activity);
    }

    @Override
    public void call(Object pair) {
        FlowUtils.handleLoginResult(this.action, this.activity, (Pair) pair);
    }
}
