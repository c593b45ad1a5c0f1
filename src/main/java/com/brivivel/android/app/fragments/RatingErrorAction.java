package com.brivivel.android.app.fragments;

/**
 * Instance-bound error callback, since the fragment method it calls is not static.
 */
final /* synthetic */ class RatingErrorAction implements rx.c.b_2 {
    private final RatingFragment fragment;

    private RatingErrorAction(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    public static rx.c.b_2 create(RatingFragment ratingFragment) {
        return new RatingErrorAction(ratingFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onViewCreated$1((Throwable) obj);
    }
}
