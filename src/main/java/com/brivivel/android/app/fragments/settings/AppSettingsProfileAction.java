/*
 * Rx callback that hands each emitted Profile to the fragment's bindProfile; create binds one
 * fragment per instance and returns it as a raw Action1.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class AppSettingsProfileAction implements Action1<Profile> {
    private final AppSettingsFragment f;

    private AppSettingsProfileAction(AppSettingsFragment fragment) {
        f = fragment;
    }

    public static Action1 create(AppSettingsFragment fragment) {
        return new AppSettingsProfileAction(fragment);
    }

    @Override
    public void call(Profile profile) {
        f.bindProfile(profile);
    }
}
