/*
 * Stateless four-way combiner that casts its inputs and lets SplashActivity.combineSplashResults
 * pack them into a Triple; one shared instance serves every run.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.AppInfo;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * Packs the four splash results into one Triple.
 */
final class SplashResultsFunc implements rx.functions.Func4 {
    private static final SplashResultsFunc INSTANCE = new SplashResultsFunc();

    private SplashResultsFunc() {
    }

    public static rx.functions.Func4 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object settings, Object config, Object hubSettings, Object accessException) {
        // Inputs are cast by position, so the sources must arrive in the order settings, config,
        // hub settings, access flag; any other order throws ClassCastException.
        return SplashActivity.combineSplashResults((AppInfo.Settings) settings, (AppStageConfig) config,
                (HubSettings) hubSettings, (Boolean) accessException);
    }
}
