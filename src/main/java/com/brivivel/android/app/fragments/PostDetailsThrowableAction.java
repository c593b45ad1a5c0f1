/*
 * Error callback that passes each received Throwable to the instance method
 * _lambda$onViewCreated$7 of the PostDetailsFragment captured by create.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsThrowableAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsThrowableAction(PostDetailsFragment postDetailsFragment) {
        this.fragment = postDetailsFragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment postDetailsFragment) {
        return new PostDetailsThrowableAction(postDetailsFragment);
    }

    @Override
    public void call(Object obj) {
        // Unlike the shared static error handlers, this one needs a fragment instance.
        this.fragment._lambda$onViewCreated$7((Throwable) obj);
    }
}
