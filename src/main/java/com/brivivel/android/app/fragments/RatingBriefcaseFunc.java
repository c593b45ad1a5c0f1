package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

/**
 * Tests a RatingBriefcase through the fragment; the result tells whether it is the target rating.
 */
final /* synthetic */ class RatingBriefcaseFunc implements rx.functions.Func1 {
    private final RatingFragment fragment;

    private RatingBriefcaseFunc(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    public static rx.functions.Func1 create(RatingFragment ratingFragment) {
        return new RatingBriefcaseFunc(ratingFragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.isTargetRating((RatingBriefcase) obj);
    }
}
