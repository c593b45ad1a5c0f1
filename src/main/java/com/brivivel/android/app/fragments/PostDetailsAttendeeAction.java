/*
 * Callback that hands each Attendee it receives to the _lambda$onCreate$1 method of the
 * PostDetailsFragment captured at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final /* synthetic */ class PostDetailsAttendeeAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsAttendeeAction(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsAttendeeAction(postDetailsFragment);
    }

    @Override
    public void call(Object obj) {
        // A value that is not an Attendee throws ClassCastException before the fragment is
        // reached.
        this.fragment._lambda$onCreate$1((Attendee) obj);
    }
}
