/*
 * Persistent reactive dataset for HubSettings, stored under the feedback settings key. A refresh
 * asks SocialProvider for fresh settings; on error it logs the failure and falls back to the value
 * already held.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

public class HubSettingsReactiveDataset extends ReactivePersistentDataset<HubSettings, Void> {

    public static final String KEY_FEEDBACK_SETTINGS = "feedback_settings";

    /**
     * Set by member injection after construction rather than by the constructor, so fetchRemote
     * must not run before injection.
     */
    protected SocialProvider socialProvider;

    public HubSettingsReactiveDataset(SharedPreferences sharedPreferences, ObjectMapper objectMapper,
                                               Handler handler) {
        super(KEY_FEEDBACK_SETTINGS, sharedPreferences,
                objectMapper.getTypeFactory().uncheckedSimpleType(HubSettings.class),
                objectMapper, handler);
    }

    @Override
    protected Observable<HubSettings> fetchRemote(final HubSettings hubSettings, Void nothing) {
        return socialProvider.hubSettings()
                .onErrorReturn(err -> keepSettingsOnError(hubSettings, err));
    }

    /**
     * Logs through Timber and returns the passed value unchanged, so a failed refresh emits the
     * old settings instead of an error.
     */
    static HubSettings keepSettingsOnError(HubSettings settings, Throwable err) {
        timber.log.Timber.e(err, "failed to update settings");
        return settings;
    }

}
