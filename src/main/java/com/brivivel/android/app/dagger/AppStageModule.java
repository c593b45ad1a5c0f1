/*
 * Derives the app's identifiers and preference stores from the app id and event id given to the
 * constructor. The stage id falls back to the app id when no event id was given. The event and
 * briefcase ids become "s_" plus the app id whenever AppMetadataHelper reports a single app.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ApiKey;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.AppStageId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.utils.AppMetadataHelper;

public class AppStageModule {

    private final String appId;
    private final String eventId;

    public AppStageModule(String appId, String eventId) {
        this.appId = appId;
        this.eventId = eventId;
    }

    @AppId
    public String provideAppId() {
        return appId;
    }

    @ApiKey
    public String provideApiKey() {
        // The API key is the same string as the app id.
        return appId;
    }

    @AppStageScope
    public SharedPreferences providePreferences(Context context, @AppId String appId) {
        // Uses the constructor's eventId field: appId a1 with eventId e9 gives storate_a1_e9, and
        // a null eventId is formatted as storate_a1_null.
        return context.getSharedPreferences(String.format("storate_%s_%s", appId, eventId),
                Context.MODE_PRIVATE);
    }

    @AppStageScope
    @ForApplication
    public SharedPreferences provideAppSharedPrefs(Context context, @AppId String appId) {
        return context.getSharedPreferences(String.format("storate_%s", appId),
                Context.MODE_PRIVATE);
    }

    // A single-event app derives its event id from the app id
    @AppStageScope
    @EventId
    public String provideEventId(@IsSingle boolean isSingle, @AppId String appId) {
        return isSingle
                ? "s_" + appId
                : eventId;
    }

    @IsSingle
    public boolean provideIsSingle(AppMetadataHelper helper) {
        return helper.isSingle();
    }

    @AppStageScope
    @AppStageId
    public String provideAppStageId(@AppId String appId) {
        // eventId e9 gives e9; a null eventId with appId a1 gives a1.
        return eventId != null ? eventId : appId;
    }

    @AppStageScope
    @BriefcaseEventId
    public String provideBriefcaseEventId(@AppStageId String appStageId,
                                          @AppId String appId,
                                          @IsSingle boolean isSingle) {
        // Non-single gives e9 when an event id was given, else a1; single gives s_a1.
        return isSingle
                ? "s_" + appId
                : appStageId;
    }

}
