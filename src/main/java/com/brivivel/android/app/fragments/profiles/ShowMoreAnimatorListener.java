/*
 * Animator update listener bound to one controller that forwards each update the ValueAnimator
 * reports to the controller's _lambda$showMoreClick$31.
 */
package com.brivivel.android.app.fragments.profiles;

import android.animation.ValueAnimator;

final class ShowMoreAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final AttendeeInfoController controller;

    private ShowMoreAnimatorListener(AttendeeInfoController controller) {
        this.controller = controller;
    }

    public static ValueAnimator.AnimatorUpdateListener create(AttendeeInfoController controller) {
        return new ShowMoreAnimatorListener(controller);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // This runs once per animation update, and it passes the animator itself so the controller
        // can read the current animated value from it.
        controller._lambda$showMoreClick$31(animator);
    }
}
