/*
 * RxJava action that receives an android.util.Pair and passes it, raw-typed, with the captured
 * Action0 callback and activity to the static RatingPanelController.handleLoginResult.
 */
package com.brivivel.android.app.widget.controller;

import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;

final class RatingPairAction implements rx.functions.Action1 {

    private final rx.functions.Action0 callback;
    private final BaseAppActivity activity;

    private RatingPairAction(rx.functions.Action0 callback, BaseAppActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public static rx.functions.Action1 create(rx.functions.Action0 callback, BaseAppActivity activity) {
        return new RatingPairAction(callback, activity);
    }

    @Override
    public void call(Object o) {
        // The pair's element types are not checked here; only the cast to Pair can fail.
        RatingPanelController.handleLoginResult(callback, activity, (Pair) o);
    }
}
