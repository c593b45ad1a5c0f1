/*
 * Stateless no-argument callback whose a() only runs the static
 * PostDetailsFragment._lambda$null$18, with one shared instance for all callers.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class PostDetailsEmptyAction implements rx.c.a_2 {
    private static final PostDetailsEmptyAction instance = new PostDetailsEmptyAction();

    private PostDetailsEmptyAction() {
    }

    public static rx.c.a_2 getInstance() {
        return instance;
    }

    @Override
    public void a() {
        PostDetailsFragment._lambda$null$18();
    }
}
