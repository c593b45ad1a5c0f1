/*
 * Carries a controller, a view holder and a context to a later callback. Each item it receives is
 * cast to Rating and passed to controller.showRating with the captured holder and context. An item
 * of another type fails the cast with ClassCastException.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.model.Rating;

/**
 * Action that shows a fetched Rating in the view holder through the controller.
 */
final class ShowRatingAction implements rx.functions.Action1 {

    private final RatingPanelController controller;
    private final RatingPanelController.RatingViewHolder holder;
    private final Context context;

    private ShowRatingAction(RatingPanelController controller, RatingPanelController.RatingViewHolder holder, Context context) {
        this.controller = controller;
        this.holder = holder;
        this.context = context;
    }

    public static rx.functions.Action1 create(RatingPanelController controller, RatingPanelController.RatingViewHolder holder, Context context) {
        return new ShowRatingAction(controller, holder, context);
    }

    @Override
    public void call(Object o) {
        controller.showRating(holder, context, (Rating) o);
    }
}
