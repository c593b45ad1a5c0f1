/*
 * Rx mapping function that turns each emitted String into whatever the fragment's updateProfile
 * returns, letting a string stream chain into a profile update.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func1;

final class AppSettingsStringFunc implements Func1<String, Object> {
    private final AppSettingsFragment f;

    private AppSettingsStringFunc(AppSettingsFragment fragment) {
        f = fragment;
    }

    public static Func1 create(AppSettingsFragment fragment) {
        return new AppSettingsStringFunc(fragment);
    }

    @Override
    public Object call(String s) {
        return f.updateProfile(s);
    }
}
