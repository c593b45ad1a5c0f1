package com.brivivel.android.app.activities.base;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Action that applies each emitted value as the activity's status bar color.
 */
final class StatusBarColorAction implements rx.c.b_2 {
    private final BaseAppActivity activity;
    private StatusBarColorAction(BaseAppActivity activity) {
        this.activity = activity;
    }
    public static rx.c.b_2 of(final BaseAppActivity activity) {
        return new StatusBarColorAction(activity);
    }
    @Override
    @LambdaForm$Hidden
    public void call(Object p) {
        // Unboxed to int, so a null value throws NullPointerException.
        activity.applyStatusBarColor((int) p );
    }
}
