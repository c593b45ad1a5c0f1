package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

/**
 * Maps a RatingBriefcase through the fragment; the result becomes the next stream value.
 */
final /* synthetic */ class RatingBriefcaseFunc implements rx.c.e_2 {
    private final RatingFragment fragment;

    private RatingBriefcaseFunc(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    public static rx.c.e_2 create(RatingFragment ratingFragment) {
        return new RatingBriefcaseFunc(ratingFragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment._lambda$onViewCreated$2((RatingBriefcase) obj);
    }
}
