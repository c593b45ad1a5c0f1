/*
 * RxJava action that receives a rating and shows it through the static
 * RatingPanelController.showYourRating, using the view holder and Context captured when the action
 * was built.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

final class RatingBarAction implements rx.functions.Action1 {

    private final RatingPanelController.RatingViewHolder holder;
    private final Context context;

    private RatingBarAction(RatingPanelController.RatingViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static rx.functions.Action1 create(RatingPanelController.RatingViewHolder holder, Context context) {
        return new RatingBarAction(holder, context);
    }

    @Override
    public void call(Object o) {
        // Values other than Float fail with ClassCastException before the controller is called.
        RatingPanelController.showYourRating(holder, context, (Float) o);
    }
}
