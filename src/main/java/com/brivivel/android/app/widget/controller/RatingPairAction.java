package com.brivivel.android.app.widget.controller;

import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;

/**
 * Action that receives a Pair and hands it, with the callback and activity, to the static rating
 * handler.
 */
final class RatingPairAction implements rx.c.b_2 {

    private final rx.c.a_2 callback;
    private final BaseAppActivity activity;

    private RatingPairAction(rx.c.a_2 callback, BaseAppActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public static rx.c.b_2 create(rx.c.a_2 callback, BaseAppActivity activity) {
        return new RatingPairAction(callback, activity);
    }

    @Override
    public void call(Object o) {
        // The raw Pair cast does not check its element types.
        RatingPanelController._lambda$null$3(callback, activity, (Pair) o);
    }
}
