/*
 * Click listener that sends every tap, with the tapped view, to the _lambda$onViewCreated$19
 * method of the PostDetailsFragment captured by create.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

final /* synthetic */ class PostDetailsViewClickListener implements View.OnClickListener {
    private final PostDetailsFragment fragment;

    private PostDetailsViewClickListener(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static View.OnClickListener create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsViewClickListener(postDetailsFragment);
    }

    @Override
    public void onClick(View view) {
        // The view argument is forwarded exactly as received, and the listener keeps no other
        // state.
        this.fragment._lambda$onViewCreated$19(view);
    }
}
