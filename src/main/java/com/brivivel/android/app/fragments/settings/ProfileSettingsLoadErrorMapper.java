package com.brivivel.android.app.fragments.settings;

/**
 * Shared stateless mapper over a Throwable, routed to a third static function.
 */
final class ProfileSettingsLoadErrorMapper implements rx.c.e_2 {

    private static final ProfileSettingsLoadErrorMapper INSTANCE = new ProfileSettingsLoadErrorMapper();

    private ProfileSettingsLoadErrorMapper() {
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ProfileSettingsFragment._lambda$null$3((Throwable) o);
    }
}
