/*
 * Callback that passes each received String to the _lambda$null$13 method of the
 * PostDetailsFragment captured by create.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsStringAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsStringAction(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsStringAction(postDetailsFragment);
    }

    @Override
    public void call(Object obj) {
        // A null value passes the cast and reaches the fragment as null.
        this.fragment._lambda$null$13((String) obj);
    }
}
