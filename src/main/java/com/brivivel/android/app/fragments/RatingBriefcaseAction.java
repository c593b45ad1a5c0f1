/*
 * Callback that hands each received RatingBriefcase to the fillFeedback method of the
 * RatingFragment fixed at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

final /* synthetic */ class RatingBriefcaseAction implements rx.functions.Action1 {
    private final RatingFragment fragment;

    private RatingBriefcaseAction(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    public static rx.functions.Action1 create(RatingFragment ratingFragment) {
        return new RatingBriefcaseAction(ratingFragment);
    }

    @Override
    public void call(Object obj) {
        // It runs once per delivered value, and a value that is not a RatingBriefcase fails the
        // cast.
        this.fragment.fillFeedback((RatingBriefcase) obj);
    }
}
