package com.brivivel.android.app.fragments.settings;

/**
 * Mapper from a String to the fragment's chosen result in the same flow.
 */
final class ProfileSettingsSeMapper implements rx.c.e_2 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsSeMapper(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsSeMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment._lambda$handleSeComplete$14((String) o);
    }
}
