/*
 * Rx mapping function that feeds each String to the bound profile settings fragment's
 * updateProfile and emits whatever that method returns.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func1;

final class ProfileMeMapFunc implements Func1<String, Object> {
    private final ProfileSettingsFragment f;

    private ProfileMeMapFunc(ProfileSettingsFragment fragment) {
        f = fragment;
    }

    public static Func1 create(ProfileSettingsFragment fragment) {
        return new ProfileMeMapFunc(fragment);
    }

    @Override
    public Object call(String s) {
        return f.updateProfile(s);
    }
}
