/*
 * A Func1 bound to one fragment. It casts each emitted value to String and returns that fragment's
 * updateAllProfileDataAfterSe result, mapping the string to whatever that method yields.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsSeMapper implements rx.functions.Func1 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsSeMapper(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsSeMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.updateAllProfileDataAfterSe((String) o);
    }
}
