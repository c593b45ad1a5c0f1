/*
 * A stateless, shared Func1 that casts each Throwable and returns the static
 * ProfileSettingsFragment.ignoreErrorAsProfile result. The load and me mappers use
 * ignoreErrorAsNull and ignoreErrorAsObject instead.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsErrorMapper implements rx.functions.Func1 {

    private static final ProfileSettingsErrorMapper INSTANCE = new ProfileSettingsErrorMapper();

    private ProfileSettingsErrorMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ProfileSettingsFragment.ignoreErrorAsProfile((Throwable) o);
    }
}
