/*
 * Bridges a profile stream to SplashActivity.routeByAccess: the hub settings, access flag and
 * config are fixed when the action is made, and only the profile arrives later through call.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * Checks login and access code needs once the profile is known.
 */
final class CheckAccessAction implements rx.functions.Action1 {
    private final SplashActivity activity;
    private final HubSettings hubSettings;
    private final boolean accessException;
    private final AppStageConfig config;

    private CheckAccessAction(SplashActivity activity, HubSettings hubSettings, boolean accessException, AppStageConfig config) {
        this.activity = activity;
        this.hubSettings = hubSettings;
        this.accessException = accessException;
        this.config = config;
    }

    /**
     * Each call builds a new action, so the values captured for one run never carry into another.
     */
    public static rx.functions.Action1 create(SplashActivity activity, HubSettings hubSettings, boolean accessException, AppStageConfig config) {
        return new CheckAccessAction(activity, hubSettings, accessException, config);
    }

    @Override
    public void call(Object profile) {
        // The raw Action1 passes an Object; an item that is not a Profile fails this cast with a
        // ClassCastException before any routing happens.
        activity.routeByAccess(hubSettings, accessException, config, (Profile) profile);
    }
}
