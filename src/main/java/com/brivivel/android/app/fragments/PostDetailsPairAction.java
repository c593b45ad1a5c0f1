/*
 * Callback that forwards each received android.util.Pair to the _lambda$onViewCreated$9 method of
 * the PostDetailsFragment captured by create.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

final /* synthetic */ class PostDetailsPairAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsPairAction(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsPairAction(postDetailsFragment);
    }

    @Override
    public void call(Object obj) {
        // The raw Pair is passed on, and its element types are not checked here.
        this.fragment._lambda$onViewCreated$9((Pair) obj);
    }
}
