package com.brivivel.android.app.activities.base;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * No-argument action that keeps hold of the activity and runs its onPostCreate lambda.
 */
final class PostCreateAction implements rx.c.a_2 {
    private final BaseAppActivity activity;
    private PostCreateAction(final BaseAppActivity activity) {
        this.activity = activity;
    }
    public static rx.c.a_2 of(final BaseAppActivity activity) {
        return new PostCreateAction(activity);
    }
    @Override
    @LambdaForm$Hidden
    public void a() {
        activity._lambda$onPostCreate$1();
    }
}
