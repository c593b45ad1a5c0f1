/*
 * Callback that passes each received String array to the _lambda$comment$23 method of the
 * PostDetailsFragment captured by create.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsCommentTagsAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsCommentTagsAction(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsCommentTagsAction(postDetailsFragment);
    }

    @Override
    public void call(Object obj) {
        // The cast is to String[], so a single String or any other type throws ClassCastException.
        this.fragment._lambda$comment$23((String[]) obj);
    }
}
