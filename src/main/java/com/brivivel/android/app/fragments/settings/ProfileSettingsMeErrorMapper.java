/*
 * A stateless, shared Func1 that casts each input to Throwable and returns the static
 * ProfileSettingsFragment.ignoreErrorAsObject result for it.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsMeErrorMapper implements rx.functions.Func1 {

    private static final ProfileSettingsMeErrorMapper INSTANCE = new ProfileSettingsMeErrorMapper();

    private ProfileSettingsMeErrorMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ProfileSettingsFragment.ignoreErrorAsObject((Throwable) o);
    }
}
