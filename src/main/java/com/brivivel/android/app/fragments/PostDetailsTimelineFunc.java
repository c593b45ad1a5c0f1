/*
 * One-argument function that maps each TimelineDetails through the fragment's
 * _lambda$onViewCreated$8 and returns its result unchanged.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final /* synthetic */ class PostDetailsTimelineFunc implements rx.c.e_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsTimelineFunc(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.e_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsTimelineFunc(postDetailsFragment);
    }

    @Override
    public Object call(Object obj) {
        // The result goes back to the caller as an Object, and an input that is not a
        // TimelineDetails throws ClassCastException.
        return this.fragment._lambda$onViewCreated$8((TimelineDetails) obj);
    }
}
