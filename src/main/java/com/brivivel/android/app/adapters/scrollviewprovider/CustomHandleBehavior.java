package com.brivivel.android.app.adapters.scrollviewprovider;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior;

/**
 * Handle behavior that plays a grab animator when the handle is held and a release animator when
 * it is let go.
 */
public class CustomHandleBehavior implements ViewBehavior {

    private final HandleAnimationManager grabManager;

    /**
     * Must not be null: grab and release call it without a check.
     */
    public CustomHandleBehavior(HandleAnimationManager grabManager) {
        this.grabManager = grabManager;
    }

    @Override
    public void onHandleGrabbed() {
        grabManager.onGrab();
    }

    @Override
    public void onHandleReleased() {
        grabManager.onRelease();
    }

    @Override
    public void onScrollStarted() {
        // The handle only animates on grab and release.
    }

    @Override
    public void onScrollFinished() {
        // The handle only animates on grab and release.
    }

    /**
     * Runs the grab and release animators on the handle; starting one cancels the other.
     */
    static class HandleAnimationManager {

        private AnimatorSet grabAnimator;
        private AnimatorSet releaseAnimator;

        /**
         * Both resources are loaded once, here, and are reused for every grab and release.
         */
        protected HandleAnimationManager(View handle, int grabAnimatorRes, int releaseAnimatorRes) {
            // -1 means no animator for that event.
            if (grabAnimatorRes != -1) {
                // The resource's root must be a set; a single animator fails this cast with a
                // ClassCastException.
                grabAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(handle.getContext(), grabAnimatorRes);
                // Without a target, the inflated animator would have no view to animate.
                grabAnimator.setTarget(handle);
            }
            if (releaseAnimatorRes != -1) {
                releaseAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(handle.getContext(), releaseAnimatorRes);
                releaseAnimator.setTarget(handle);
            }
        }

        public void onGrab() {
            // The opposite animator is cancelled first so the two never animate the handle at the
            // same time.
            if (releaseAnimator != null) {
                releaseAnimator.cancel();
            }
            if (grabAnimator != null) {
                grabAnimator.start();
            }
        }

        public void onRelease() {
            if (grabAnimator != null) {
                grabAnimator.cancel();
            }
            if (releaseAnimator != null) {
                releaseAnimator.start();
            }
        }

        public static class Builder {
            private final View handle;
            /**
             * Both start at -1, so an animator that is never set is skipped rather than loaded.
             */
            private int grabAnimator = -1;
            private int releaseAnimator = -1;

            public Builder(View handle) {
                this.handle = handle;
            }

            public Builder withGrabAnimator(int grabAnimatorRes) {
                this.grabAnimator = grabAnimatorRes;
                return this;
            }

            public Builder withReleaseAnimator(int releaseAnimatorRes) {
                this.releaseAnimator = releaseAnimatorRes;
                return this;
            }

            public HandleAnimationManager build() {
                return new HandleAnimationManager(handle, grabAnimator, releaseAnimator);
            }
        }
    }
}
