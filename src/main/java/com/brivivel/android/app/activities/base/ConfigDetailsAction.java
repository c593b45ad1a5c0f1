package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.model.config.ConfigDetails;

/**
 * Wraps BaseAppActivity.notifyConfigDetails as an RxJava Action1 tied to one activity; each item
 * is cast to ConfigDetails, so an item of any other type throws ClassCastException.
 */
final class ConfigDetailsAction implements rx.functions.Action1 {
    private final BaseAppActivity activity;
    private ConfigDetailsAction(BaseAppActivity activity) {
        this.activity = activity;
    }
    public static rx.functions.Action1 of(final BaseAppActivity activity) {
        return new ConfigDetailsAction(activity);
    }
    @Override
    public void call(Object p) {
        BaseAppActivity.notifyConfigDetails(activity, (ConfigDetails) p);
    }
}
