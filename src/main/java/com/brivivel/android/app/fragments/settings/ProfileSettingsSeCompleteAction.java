/*
 * An Action0 that calls hideProgressAfterSe on the fragment captured at creation. It is the
 * no-argument companion of ProfileSettingsSeResultAction and ProfileSettingsSeErrorAction.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsSeCompleteAction implements rx.functions.Action0 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsSeCompleteAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsSeCompleteAction(fragment);
    }

    @Override
    public void call() {
        fragment.hideProgressAfterSe();
    }
}
