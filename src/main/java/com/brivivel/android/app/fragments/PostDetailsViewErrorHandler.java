/*
 * Stateless error callback with one shared instance that casts each received object to Throwable
 * and passes it to the static PostDetailsFragment._lambda$onViewCreated$17.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsViewErrorHandler implements rx.c.b_2 {
    private static final PostDetailsViewErrorHandler instance = new PostDetailsViewErrorHandler();

    private PostDetailsViewErrorHandler() {
    }

    public static rx.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        PostDetailsFragment._lambda$onViewCreated$17((Throwable) obj);
    }
}
