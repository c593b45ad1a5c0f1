/*
 * An Action0 that calls hideProgressAfterEdit on the fragment captured at creation. It takes no
 * arguments, so it suits rx hooks that pass no value.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsEditAction implements rx.functions.Action0 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsEditAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsEditAction(fragment);
    }

    @Override
    public void call() {
        fragment.hideProgressAfterEdit();
    }
}
