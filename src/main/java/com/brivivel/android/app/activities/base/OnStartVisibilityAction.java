package com.brivivel.android.app.activities.base;

import android.view.View;

/**
 * An RxJava Action1 that passes each item, cast to Boolean, with the captured view to the
 * activity's updateOfflineView; an item that is not a Boolean throws ClassCastException.
 */
final class OnStartVisibilityAction implements rx.functions.Action1 {
    private final BaseAppActivity activity;
    private final View view;
    private OnStartVisibilityAction(BaseAppActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
    public static rx.functions.Action1 of(final BaseAppActivity activity, final View view) {
        return new OnStartVisibilityAction(activity, view);
    }
    @Override
    public void call(Object p) {
        activity.updateOfflineView(view, (Boolean) p);
    }
}
