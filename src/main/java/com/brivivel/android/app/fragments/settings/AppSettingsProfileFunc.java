/*
 * Wraps AppSettingsFragment.isProfileNotNull as a one-argument Rx function. It keeps no state, so
 * one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

//profile -> AppSettingsFragment onViewCreated lambda
final class AppSettingsProfileFunc implements rx.functions.Func1 {
    private static final AppSettingsProfileFunc instance = new AppSettingsProfileFunc();

    private AppSettingsProfileFunc() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        // An argument that is not a Profile fails this cast with ClassCastException.
        return AppSettingsFragment.isProfileNotNull((Profile) profile);
    }
}
