/*
 * Shared, stateless error callback that casts each received object to Throwable and hands it to
 * the static PostDetailsFragment._lambda$onViewCreated$10, without holding any fragment instance.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsViewCreatedErrorHandler implements rx.c.b_2 {
    private static final PostDetailsViewCreatedErrorHandler instance = new PostDetailsViewCreatedErrorHandler();

    private PostDetailsViewCreatedErrorHandler() {
    }

    public static rx.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        PostDetailsFragment._lambda$onViewCreated$10((Throwable) obj);
    }
}
