/*
 * Maps each loaded AppStageConfig through SplashActivity.noAccessError; the function keeps no
 * state, so one shared instance serves every stream.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * A loaded config means no access problem.
 */
final class ConfigAccessFunc implements rx.functions.Func1 {
    private static final ConfigAccessFunc INSTANCE = new ConfigAccessFunc();

    private ConfigAccessFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object config) {
        // An item that is not an AppStageConfig throws ClassCastException here.
        return SplashActivity.noAccessError((AppStageConfig) config);
    }
}
