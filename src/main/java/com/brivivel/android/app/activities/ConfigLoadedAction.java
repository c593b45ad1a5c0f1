/*
 * Stateless side-effect action that hands each loaded config to SplashActivity.logConfigLoaded;
 * the private constructor leaves the shared instance as the only one.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Logs the loaded config.
 */
final class ConfigLoadedAction implements rx.functions.Action1 {
    private static final ConfigLoadedAction INSTANCE = new ConfigLoadedAction();

    private ConfigLoadedAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object config) {
        SplashActivity.logConfigLoaded((AppStageConfig) config);
    }
}
