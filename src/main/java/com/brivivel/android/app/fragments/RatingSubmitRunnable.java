package com.brivivel.android.app.fragments;

/**
 * Deferred rating bar reset from onSubmit, run later through the fragment instance.
 */
final /* synthetic */ class RatingSubmitRunnable implements Runnable {
    private final RatingFragment fragment;

    private RatingSubmitRunnable(RatingFragment ratingFragment) {
        this.fragment = ratingFragment;
    }

    public static Runnable create(RatingFragment ratingFragment) {
        return new RatingSubmitRunnable(ratingFragment);
    }

    @Override
    public void run() {
        this.fragment.resetRatingBarScale();
    }
}
