/*
 * Rx error callback that passes each Throwable it receives to the bound ProfileSettingsFragment's
 * onEditProfileError, with no other state captured.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class ProfileEditErrorAction implements Action1<Throwable> {
    private final ProfileSettingsFragment f;

    private ProfileEditErrorAction(ProfileSettingsFragment fragment) {
        f = fragment;
    }

    public static Action1 create(ProfileSettingsFragment fragment) {
        return new ProfileEditErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        f.onEditProfileError(throwable);
    }
}
