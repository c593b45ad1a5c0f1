/*
 * An Action1 that passes each emitted value to onSeCompleteSuccess on the fragment captured at
 * creation.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsSeResultAction implements rx.functions.Action1 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsSeResultAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsSeResultAction(fragment);
    }

    @Override
    public void call(Object o) {
        // No cast is applied here, so any type, including null, reaches onSeCompleteSuccess
        // unchanged.
        fragment.onSeCompleteSuccess(o);
    }
}
