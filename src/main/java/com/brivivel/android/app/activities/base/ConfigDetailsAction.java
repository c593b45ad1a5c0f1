package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.model.config.ConfigDetails;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Action holding the activity that forwards each emitted ConfigDetails to a static BaseAppActivity
 * method.
 */
final class ConfigDetailsAction implements rx.c.b_2 {
    private final BaseAppActivity activity;
    private ConfigDetailsAction(BaseAppActivity activity) {
        this.activity = activity;
    }
    public static rx.c.b_2 of(final BaseAppActivity activity) {
        return new ConfigDetailsAction(activity);
    }
    @Override
    @LambdaForm$Hidden
    public void call(Object p) {
        // Non-ConfigDetails values fail at the cast.
        BaseAppActivity.access$1900(activity, (ConfigDetails) p);
    }
}
