/*
 * Callback that passes each received Intent to the fragment's _lambda$onViewCreated$2, using the
 * PostDetailsFragment fixed at creation.
 */
package com.brivivel.android.app.fragments;

import android.content.Intent;

final /* synthetic */ class PostDetailsIntentAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsIntentAction(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsIntentAction(postDetailsFragment);
    }

    @Override
    public void call(Object obj) {
        // Anything that is not an Intent fails the cast with ClassCastException, while null passes
        // the cast unchanged.
        this.fragment._lambda$onViewCreated$2((Intent) obj);
    }
}
