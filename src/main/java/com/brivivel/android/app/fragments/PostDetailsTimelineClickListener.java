/*
 * Click listener bound to one TimelineDetails at creation; every tap calls the fragment's
 * _lambda$null$3 with those details and the tapped view.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final /* synthetic */ class PostDetailsTimelineClickListener implements View.OnClickListener {
    private final PostDetailsFragment fragment;
    /**
     * The details are held by reference, so a tap sees the object as it is at click time, not a
     * snapshot from create.
     */
    private final TimelineDetails details;

    private PostDetailsTimelineClickListener(PostDetailsFragment postDetailsFragment, TimelineDetails timelineDetails) {
        this.fragment = postDetailsFragment;
        this.details = timelineDetails;
    }

    public static View.OnClickListener create(PostDetailsFragment postDetailsFragment, TimelineDetails timelineDetails) {
        return new PostDetailsTimelineClickListener(postDetailsFragment, timelineDetails);
    }

    @Override
    public void onClick(View view) {
        // The details go first, then the view.
        this.fragment._lambda$null$3(this.details, view);
    }
}
