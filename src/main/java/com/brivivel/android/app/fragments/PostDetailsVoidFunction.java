/*
 * Function that passes its Void input on and returns whatever the static
 * PostDetailsFragment._lambda$null$11 produces for the TimelineDetails captured at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final /* synthetic */ class PostDetailsVoidFunction implements rx.c.e_2 {
    private final TimelineDetails details;

    private PostDetailsVoidFunction(TimelineDetails timelineDetails) {
        this.details = timelineDetails;
    }

    public static rx.c.e_2 create(TimelineDetails timelineDetails) {
        return new PostDetailsVoidFunction(timelineDetails);
    }

    @Override
    public Object call(Object obj) {
        // A Void argument can only be null, so the captured details carry all the data.
        return PostDetailsFragment._lambda$null$11(this.details, (Void) obj);
    }
}
