/*
 * Shared, stateless error callback that casts every received object to Throwable and hands it to
 * the static PostDetailsFragment._lambda$null$21.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsNullErrorHandler implements rx.c.b_2 {
    private static final PostDetailsNullErrorHandler instance = new PostDetailsNullErrorHandler();

    private PostDetailsNullErrorHandler() {
    }

    public static rx.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        PostDetailsFragment._lambda$null$21((Throwable) obj);
    }
}
