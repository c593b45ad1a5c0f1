/*
 * Stateless Rx callback that passes each emitted Profile to the static
 * AppSettingsFragment.onProfileSettingsSaved, so one shared instance serves every subscriber.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class AppSettingsProfileStaticAction implements Action1<Profile> {
    /**
     * Created once at class load; getInstance always hands out this same object.
     */
    private static final AppSettingsProfileStaticAction instance = new AppSettingsProfileStaticAction();

    private AppSettingsProfileStaticAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Profile profile) {
        AppSettingsFragment.onProfileSettingsSaved(profile);
    }
}
