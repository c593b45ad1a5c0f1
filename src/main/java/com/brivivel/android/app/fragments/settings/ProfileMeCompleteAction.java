/*
 * Rx completion callback that calls the bound fragment's hideProgressAfterMe once the stream
 * finishes, with no value passed.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action0;

final class ProfileMeCompleteAction implements Action0 {
    private final ProfileSettingsFragment f;

    private ProfileMeCompleteAction(ProfileSettingsFragment fragment) {
        f = fragment;
    }

    public static Action0 create(ProfileSettingsFragment fragment) {
        return new ProfileMeCompleteAction(fragment);
    }

    @Override
    public void call() {
        f.hideProgressAfterMe();
    }
}
