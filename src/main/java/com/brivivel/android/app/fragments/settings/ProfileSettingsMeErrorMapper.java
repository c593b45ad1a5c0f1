package com.brivivel.android.app.fragments.settings;

/**
 * Shared stateless mapper that turns a Throwable into the result of a static fragment function.
 */
final class ProfileSettingsMeErrorMapper implements rx.c.e_2 {

    private static final ProfileSettingsMeErrorMapper INSTANCE = new ProfileSettingsMeErrorMapper();

    private ProfileSettingsMeErrorMapper() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ProfileSettingsFragment._lambda$null$13((Throwable) o);
    }
}
