/*
 * Callback that passes each received Rating to the showRatingSummary method of the RatingFragment
 * captured by create, and it holds no other state.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.Rating;

final /* synthetic */ class RatingAction implements rx.functions.Action1 {
    private final RatingFragment fragment;

    private RatingAction(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    public static rx.functions.Action1 create(RatingFragment ratingFragment) {
        return new RatingAction(ratingFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.showRatingSummary((Rating) obj);
    }
}
