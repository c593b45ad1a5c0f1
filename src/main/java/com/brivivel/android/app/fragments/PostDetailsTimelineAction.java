/*
 * Callback that passes each received TimelineDetails to the fragment's _lambda$onViewCreated$6,
 * using the PostDetailsFragment captured by create.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final /* synthetic */ class PostDetailsTimelineAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsTimelineAction(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsTimelineAction(postDetailsFragment);
    }

    @Override
    public void call(Object obj) {
        // It runs once per delivered value, and the fragment stays reachable for as long as this
        // callback is held.
        this.fragment._lambda$onViewCreated$6((TimelineDetails) obj);
    }
}
