/*
 * Runnable that calls the fragment's _lambda$null$25 with an int position fixed at creation, so
 * the position is still available whenever the task runs later.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsPositionRunnable implements Runnable {
    private final PostDetailsFragment fragment;
    private final int position;

    private PostDetailsPositionRunnable(PostDetailsFragment postDetailsFragment, int i) {
        this.fragment = postDetailsFragment;
        // The position is stored as a primitive at create time, so later changes to the caller's
        // variable don't affect it.
        this.position = i;
    }

    public static Runnable create(PostDetailsFragment postDetailsFragment, int i) {
        return new PostDetailsPositionRunnable(postDetailsFragment, i);
    }

    @Override
    public void run() {
        this.fragment._lambda$null$25(this.position);
    }
}
