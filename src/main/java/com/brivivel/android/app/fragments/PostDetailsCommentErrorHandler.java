/*
 * Stateless error callback that casts each received object to Throwable and hands it to the static
 * PostDetailsFragment._lambda$comment$24.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsCommentErrorHandler implements rx.c.b_2 {
    /**
     * One shared instance is enough because nothing is captured.
     */
    private static final PostDetailsCommentErrorHandler instance = new PostDetailsCommentErrorHandler();

    private PostDetailsCommentErrorHandler() {
    }

    public static rx.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        PostDetailsFragment._lambda$comment$24((Throwable) obj);
    }
}
