package com.brivivel.android.app.fragments.settings;

/**
 * Shared stateless mapper over a Throwable, routed to a different static function.
 */
final class ProfileSettingsErrorMapper implements rx.c.e_2 {

    private static final ProfileSettingsErrorMapper INSTANCE = new ProfileSettingsErrorMapper();

    private ProfileSettingsErrorMapper() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ProfileSettingsFragment._lambda$null$8((Throwable) o);
    }
}
