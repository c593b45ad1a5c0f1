package com.brivivel.android.app.activities.base;

/**
 * Passes each item to applyStatusBarColor; the (int) cast unboxes an Integer, so a null item
 * throws NullPointerException and a non-Integer item throws ClassCastException.
 */
final class StatusBarColorAction implements rx.functions.Action1 {
    private final BaseAppActivity activity;
    private StatusBarColorAction(BaseAppActivity activity) {
        this.activity = activity;
    }
    public static rx.functions.Action1 of(final BaseAppActivity activity) {
        return new StatusBarColorAction(activity);
    }
    @Override
    public void call(Object p) {
        activity.applyStatusBarColor((int) p );
    }
}
