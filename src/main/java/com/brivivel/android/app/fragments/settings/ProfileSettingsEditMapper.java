/*
 * A Func1 bound to one fragment. It casts each emitted value to String and returns that fragment's
 * updateAllProfileData result for it. A non-String input throws ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsEditMapper implements rx.functions.Func1 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsEditMapper(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsEditMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.updateAllProfileData((String) o);
    }
}
