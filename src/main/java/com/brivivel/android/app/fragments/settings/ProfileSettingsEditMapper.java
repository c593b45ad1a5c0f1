package com.brivivel.android.app.fragments.settings;

/**
 * Mapper from a String to the fragment's chosen result in the edit flow.
 */
final class ProfileSettingsEditMapper implements rx.c.e_2 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsEditMapper(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsEditMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment._lambda$handleEditProfile$4((String) o);
    }
}
