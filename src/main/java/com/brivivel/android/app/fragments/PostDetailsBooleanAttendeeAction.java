/*
 * Callback that pairs a Boolean fixed at creation with each Attendee it receives, and passes both
 * to the fragment's _lambda$null$15.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final /* synthetic */ class PostDetailsBooleanAttendeeAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;
    /**
     * Set once by create and reused on every call, so each delivered Attendee sees the same value.
     */
    private final Boolean value;

    private PostDetailsBooleanAttendeeAction(PostDetailsFragment postDetailsFragment, Boolean bool) {
        this.fragment = postDetailsFragment;
        this.value = bool;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment, Boolean bool) {
        return new PostDetailsBooleanAttendeeAction(postDetailsFragment, bool);
    }

    @Override
    public void call(Object obj) {
        // The Boolean goes first and the Attendee second.
        this.fragment._lambda$null$15(this.value, (Attendee) obj);
    }
}
