/*
 * Stateless error callback with one shared instance that casts each received object to Throwable
 * and passes it to the static PostDetailsFragment._lambda$null$14.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsNestedErrorHandler implements rx.c.b_2 {
    private static final PostDetailsNestedErrorHandler instance = new PostDetailsNestedErrorHandler();

    private PostDetailsNestedErrorHandler() {
    }

    public static rx.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        PostDetailsFragment._lambda$null$14((Throwable) obj);
    }
}
