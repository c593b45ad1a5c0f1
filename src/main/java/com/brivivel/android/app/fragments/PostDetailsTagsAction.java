/*
 * Callback that forwards each received String array to the fragment's _lambda$null$20, using the
 * PostDetailsFragment fixed at creation.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsTagsAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsTagsAction(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsTagsAction(postDetailsFragment);
    }

    @Override
    public void call(Object obj) {
        // The cast requires a String[], so other types throw ClassCastException.
        this.fragment._lambda$null$20((String[]) obj);
    }
}
