/*
 * Error callback that passes each received Throwable to the logRatingError method of the
 * RatingFragment captured by create, so it needs that fragment instance.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class RatingErrorAction implements rx.functions.Action1 {
    private final RatingFragment fragment;

    private RatingErrorAction(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    public static rx.functions.Action1 create(RatingFragment ratingFragment) {
        return new RatingErrorAction(ratingFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.logRatingError((Throwable) obj);
    }
}
