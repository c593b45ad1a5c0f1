package com.brivivel.android.app.fragments.settings;

/**
 * Zero-argument action that the fragment runs at one step of the edit flow.
 */
final class ProfileSettingsEditAction implements rx.c.a_2 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsEditAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsEditAction(fragment);
    }

    @Override
    public void a() {
        fragment._lambda$handleEditProfile$5();
    }
}
