/*
 * A stateless, shared Func1 that casts each input to Throwable and returns whatever the static
 * ProfileSettingsFragment.ignoreErrorAsNull gives for it.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsLoadErrorMapper implements rx.functions.Func1 {

    private static final ProfileSettingsLoadErrorMapper INSTANCE = new ProfileSettingsLoadErrorMapper();

    private ProfileSettingsLoadErrorMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ProfileSettingsFragment.ignoreErrorAsNull((Throwable) o);
    }
}
