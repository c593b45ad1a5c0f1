/*
 * Callback that pairs a comment string captured at creation with each Attendee it receives, and
 * passes both to the fragment's _lambda$comment$22.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final /* synthetic */ class PostDetailsCommentAttendeeAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;
    /**
     * Fixed by create, so every call forwards this same string ahead of the Attendee.
     */
    private final String text;

    private PostDetailsCommentAttendeeAction(PostDetailsFragment postDetailsFragment, String str) {
        this.fragment = postDetailsFragment;
        this.text = str;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment, String str) {
        return new PostDetailsCommentAttendeeAction(postDetailsFragment, str);
    }

    @Override
    public void call(Object obj) {
        // The call throws ClassCastException if the emitted object is not an Attendee.
        this.fragment._lambda$comment$22(this.text, (Attendee) obj);
    }
}
