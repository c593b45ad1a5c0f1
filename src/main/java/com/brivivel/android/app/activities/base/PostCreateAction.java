package com.brivivel.android.app.activities.base;

/**
 * A no-argument RxJava action that calls wireToolbar on the activity captured by of each time it
 * runs.
 */
final class PostCreateAction implements rx.functions.Action0 {
    private final BaseAppActivity activity;
    private PostCreateAction(final BaseAppActivity activity) {
        this.activity = activity;
    }
    public static rx.functions.Action0 of(final BaseAppActivity activity) {
        return new PostCreateAction(activity);
    }
    @Override
    public void call() {
        activity.wireToolbar();
    }
}
