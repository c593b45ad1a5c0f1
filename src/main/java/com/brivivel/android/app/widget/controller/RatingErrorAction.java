/*
 * RxJava action that receives a Throwable and passes it, with the captured activity, to the static
 * RatingPanelController.showLoginError.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.activities.base.BaseAppActivity;

final class RatingErrorAction implements rx.functions.Action1 {

    private final BaseAppActivity activity;

    private RatingErrorAction(BaseAppActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(BaseAppActivity activity) {
        return new RatingErrorAction(activity);
    }

    @Override
    public void call(Object o) {
        // A non-Throwable value fails with ClassCastException here.
        RatingPanelController.showLoginError(activity, (Throwable) o);
    }
}
