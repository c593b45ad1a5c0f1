/*
 * Zero-argument callback that returns whatever the static PostDetailsFragment._lambda$null$5
 * produces for the one TimelineDetails captured at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final /* synthetic */ class PostDetailsCallable implements rx.c.d_2 {
    private final TimelineDetails details;

    private PostDetailsCallable(TimelineDetails timelineDetails) {
        this.details = timelineDetails;
    }

    public static rx.c.d_2 create(TimelineDetails timelineDetails) {
        return new PostDetailsCallable(timelineDetails);
    }

    @Override
    public Object call() {
        // Each call reruns the static method on the same details, and no fragment instance is
        // involved.
        return PostDetailsFragment._lambda$null$5(this.details);
    }
}
