/*
 * Rx success callback typed on Object that forwards every emitted value, uncast, to the bound
 * fragment's onEditProfileSuccess.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class ProfileEditSuccessAction implements Action1<Object> {
    private final ProfileSettingsFragment f;

    private ProfileEditSuccessAction(ProfileSettingsFragment fragment) {
        f = fragment;
    }

    public static Action1 create(ProfileSettingsFragment fragment) {
        return new ProfileEditSuccessAction(fragment);
    }

    @Override
    public void call(Object o) {
        f.onEditProfileSuccess(o);
    }
}
