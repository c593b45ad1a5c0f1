package com.brivivel.android.app.fragments.settings;

/**
 * Action that forwards the emitted value uncast, so it accepts any type.
 */
final class ProfileSettingsSeResultAction implements rx.c.b_2 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsSeResultAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsSeResultAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$handleSeComplete$16(o);
    }
}
